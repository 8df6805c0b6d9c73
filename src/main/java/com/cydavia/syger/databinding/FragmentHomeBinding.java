/*
 * Gives typed access to the home screen layout so callers do not have to look views up by id again
 * and again. Either inflate overload builds R.layout.fragment_home and passes the resulting root
 * to bind. bind finds six required child views by id and builds the instance only when every one
 * of them is present; otherwise it throws and names the first id it could not find. The private
 * constructor sets every field once, and getRoot returns the root ConstraintLayout that holds the
 * child views.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydavia.syger.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind fills it by casting the view it receives, so a
   * root of any other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivLogoPrivada;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvShortcuts;

  @NonNull
  public final TextView tvPrivada;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView ivGradient,
      @NonNull ImageView ivLogoPrivada, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvShortcuts, @NonNull TextView tvPrivada) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.ivGradient = ivGradient;
    this.ivLogoPrivada = ivLogoPrivada;
    this.relativeLayout = relativeLayout;
    this.rvShortcuts = rvShortcuts;
    this.tvPrivada = tvPrivada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no container to build
    // layout params against; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attaching left false. With attaching set to true, inflate would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found. For example, if ivGradient is absent, the block exits with id equal to
    // R.id.ivGradient and none of the later ids are checked.
    missingId: {
      id = R.id.floatingActionButton;
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.ivLogoPrivada;
      ImageView ivLogoPrivada = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPrivada == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvShortcuts;
      RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcuts == null) {
        break missingId;
      }

      id = R.id.tvPrivada;
      TextView tvPrivada = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivada == null) {
        break missingId;
      }

      // This line runs only after all six lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, floatingActionButton, ivGradient,
          ivLogoPrivada, relativeLayout, rvShortcuts, tvPrivada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
