/*
 * Binds the layout_announcment_only_file layout, exposing a MaterialButton, an ImageView named
 * imageView6 and two TextViews under a ConstraintLayout root. Both inflate overloads hand the new
 * root to bind, which looks up the four views in order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. Otherwise bind returns an instance whose
 * final fields never change.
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

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

public final class LayoutAnnouncmentOnlyFileBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAnnouncment3OnlyFile;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvAnnouncment3Body;

  @NonNull
  public final TextView tvAnnouncment3Title;

  private LayoutAnnouncmentOnlyFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAnnouncment3OnlyFile, @NonNull ImageView imageView6,
      @NonNull TextView tvAnnouncment3Body, @NonNull TextView tvAnnouncment3Title) {
    this.rootView = rootView;
    this.btnAnnouncment3OnlyFile = btnAnnouncment3OnlyFile;
    this.imageView6 = imageView6;
    this.tvAnnouncment3Body = tvAnnouncment3Body;
    this.tvAnnouncment3Title = tvAnnouncment3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncmentOnlyFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncmentOnlyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call, so the returned view is the layout root rather than
    // the parent; the optional attach happens on the next line.
    View root = inflater.inflate(R.layout.layout_announcment_only_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncmentOnlyFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first; if it is absent, imageView6 and the TextViews are never
      // searched.
      id = R.id.btnAnnouncment3OnlyFile;
      MaterialButton btnAnnouncment3OnlyFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnouncment3OnlyFile == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvAnnouncment3Body;
      TextView tvAnnouncment3Body = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment3Body == null) {
        break missingId;
      }

      id = R.id.tvAnnouncment3Title;
      TextView tvAnnouncment3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment3Title == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; any other root gives
      // ClassCastException, not the missing-view error.
      return new LayoutAnnouncmentOnlyFileBinding((ConstraintLayout) rootView,
          btnAnnouncment3OnlyFile, imageView6, tvAnnouncment3Body, tvAnnouncment3Title);
    }
    // Example: a layout without imageView6 passes the first check, stops at the second, and the
    // message ends in id/imageView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
