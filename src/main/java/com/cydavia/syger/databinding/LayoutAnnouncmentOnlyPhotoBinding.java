/*
 * Binds the layout_announcment_only_photo layout: two ImageViews, a LinearLayout, two TextViews
 * and a Guideline, all under a ConstraintLayout root. Inflation always ends in bind, which finds
 * the six views by id in a fixed order and throws a NullPointerException naming the first one that
 * is absent. Only when all six are found does bind call the private constructor, so every public
 * field is non-null.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutAnnouncmentOnlyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAnnouncment2Photo;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView tvAnnouncment2Body;

  @NonNull
  public final TextView tvAnnouncment2Title;

  /**
   * A Guideline is a View, so it is found by id like the others; a layout without it fails binding
   * just as a missing TextView would.
   */
  @NonNull
  public final Guideline verticalGuidelineAnnouncment2;

  private LayoutAnnouncmentOnlyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView ivAnnouncment2Photo,
      @NonNull LinearLayout linearLayoutContent, @NonNull TextView tvAnnouncment2Body,
      @NonNull TextView tvAnnouncment2Title, @NonNull Guideline verticalGuidelineAnnouncment2) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.ivAnnouncment2Photo = ivAnnouncment2Photo;
    this.linearLayoutContent = linearLayoutContent;
    this.tvAnnouncment2Body = tvAnnouncment2Body;
    this.tvAnnouncment2Title = tvAnnouncment2Title;
    this.verticalGuidelineAnnouncment2 = verticalGuidelineAnnouncment2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncmentOnlyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncmentOnlyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, which bind needs; attachment to
    // parent, if requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_announcment_only_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncmentOnlyPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // imageView5 is checked first and ivAnnouncment2Photo second, so with both missing only
      // imageView5 is reported.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivAnnouncment2Photo;
      ImageView ivAnnouncment2Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncment2Photo == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.tvAnnouncment2Body;
      TextView tvAnnouncment2Body = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment2Body == null) {
        break missingId;
      }

      id = R.id.tvAnnouncment2Title;
      TextView tvAnnouncment2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment2Title == null) {
        break missingId;
      }

      // The guideline is checked last, so its id appears in the message only when the five views
      // before it were all found.
      id = R.id.verticalGuidelineAnnouncment2;
      Guideline verticalGuidelineAnnouncment2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineAnnouncment2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated or supplied root is a
      // ConstraintLayout.
      return new LayoutAnnouncmentOnlyPhotoBinding((ConstraintLayout) rootView, imageView5,
          ivAnnouncment2Photo, linearLayoutContent, tvAnnouncment2Body, tvAnnouncment2Title,
          verticalGuidelineAnnouncment2);
    }
    // getResourceName resolves the int id back to a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
