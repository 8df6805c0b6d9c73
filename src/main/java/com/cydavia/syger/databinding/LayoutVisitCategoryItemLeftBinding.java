/*
 * Binds the left-hand visit category item layout to its ConstraintLayout root, two ImageViews (one
 * for the category and one for a frame) and a title TextView. Either inflate method inflates the
 * layout and calls bind, which can also be used on an existing root. bind looks up the three
 * children by id in order. It returns a binding holding them with the root, or throws a
 * NullPointerException naming the first id not found.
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

public final class LayoutVisitCategoryItemLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; its only caller is bind, which passes views already checked to be non-null.
   */
  private LayoutVisitCategoryItemLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewFrame,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.imageViewFrame = imageViewFrame;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitCategoryItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitCategoryItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does the attaching only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_visit_category_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitCategoryItemLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is updated before each lookup, a missing imageView_frame with
      // imageView_category present makes the message end in id/imageView_frame.
      id = R.id.imageView_category;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageView_frame;
      ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here
      // rather than the missing-view exception.
      return new LayoutVisitCategoryItemLeftBinding((ConstraintLayout) rootView, imageViewCategory,
          imageViewFrame, textViewTitle);
    }
    // Runs only after a break, and turns the stored id into a name such as
    // package:id/textView_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
