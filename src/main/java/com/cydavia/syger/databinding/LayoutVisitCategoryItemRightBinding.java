/*
 * Gives typed access to the views of the layout_visit_category_item_right layout: two ImageViews,
 * imageViewCategory and imageViewFrame, plus one TextView, textViewTitle. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID and builds the
 * instance through the private constructor. Callers can also call bind directly on a root they
 * inflated themselves.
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

public final class LayoutVisitCategoryItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final TextView textViewTitle;

  private LayoutVisitCategoryItemRightBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutVisitCategoryItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitCategoryItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the add is
    // done by hand below; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_visit_category_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitCategoryItemRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out to the error path, and id still holds the last ID tried. For
    // example, if imageView_category is found but imageView_frame is not, the exception names
    // imageView_frame.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutVisitCategoryItemRightBinding((ConstraintLayout) rootView,
          imageViewCategory, imageViewFrame, textViewTitle);
    }
    // Turns the numeric ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
