/*
 * Binds the layout_announcment_with_image_and_file layout, exposing the LinearLayout
 * linearLayout3, the MaterialButton materialButton3 and two TextViews under a ConstraintLayout
 * root. Both inflate overloads go through bind, which checks the four views in order and throws a
 * NullPointerException naming the first one missing. It requires the same tvAnnouncment1Title id
 * as LayoutAnnouncmentOnlyTextBinding.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

public final class LayoutAnnouncmentWithImageAndFileBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialButton materialButton3;

  @NonNull
  public final TextView tvAnnouncment1Body;

  @NonNull
  public final TextView tvAnnouncment1Title;

  private LayoutAnnouncmentWithImageAndFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull MaterialButton materialButton3,
      @NonNull TextView tvAnnouncment1Body, @NonNull TextView tvAnnouncment1Title) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.materialButton3 = materialButton3;
    this.tvAnnouncment1Body = tvAnnouncment1Body;
    this.tvAnnouncment1Title = tvAnnouncment1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncmentWithImageAndFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncmentWithImageAndFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of parent; when
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_announcment_with_image_and_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncmentWithImageAndFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Checked after linearLayout3; with both missing, only linearLayout3 is reported.
      id = R.id.materialButton3;
      MaterialButton materialButton3 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton3 == null) {
        break missingId;
      }

      id = R.id.tvAnnouncment1Body;
      TextView tvAnnouncment1Body = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment1Body == null) {
        break missingId;
      }

      // Same id that LayoutAnnouncmentOnlyTextBinding requires, so renaming it in the layouts
      // affects both bindings.
      id = R.id.tvAnnouncment1Title;
      TextView tvAnnouncment1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment1Title == null) {
        break missingId;
      }

      // ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      return new LayoutAnnouncmentWithImageAndFileBinding((ConstraintLayout) rootView, linearLayout3,
          materialButton3, tvAnnouncment1Body, tvAnnouncment1Title);
    }
    // id ends on the first failed lookup; for example, a missing tvAnnouncment1Body gives a name
    // ending in id/tvAnnouncment1Body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
