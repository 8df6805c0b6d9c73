/*
 * Gives typed access to the views of the nav_header layout: one ImageView, ivLogo, and two
 * TextViews, tvDireccionResidente and tvNombreResidente. The inflate overloads inflate the layout
 * and route the root through bind. bind checks that each child exists, then stores them with the
 * ConstraintLayout root in final fields.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDireccionResidente;

  @NonNull
  public final TextView tvNombreResidente;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvDireccionResidente, @NonNull TextView tvNombreResidente) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDireccionResidente = tvDireccionResidente;
    this.tvNombreResidente = tvNombreResidente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does that, so attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // ivLogo is tried first, then tvDireccionResidente, then tvNombreResidente, and id tracks the
    // current one. A layout lacking only tvNombreResidente therefore fails with that name.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDireccionResidente;
      TextView tvDireccionResidente = ViewBindings.findChildViewById(rootView, id);
      if (tvDireccionResidente == null) {
        break missingId;
      }

      id = R.id.tvNombreResidente;
      TextView tvNombreResidente = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreResidente == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast requires the root to be a
      // ConstraintLayout.
      return new NavHeaderBinding((ConstraintLayout) rootView, ivLogo, tvDireccionResidente,
          tvNombreResidente);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
