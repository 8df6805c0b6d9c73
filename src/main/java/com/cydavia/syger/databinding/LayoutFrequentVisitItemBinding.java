/*
 * Binds the ConstraintLayout root of layout_frequent_visit_item to a ShapeableImageView and a
 * visit name text. inflate creates the view tree and passes it to bind. bind looks up both
 * children by id and builds the instance through the private constructor. A missing child stops
 * construction with a NullPointerException that names its resource.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydavia.syger.R;

public final class LayoutFrequentVisitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textViewVisitName;

  private LayoutFrequentVisitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textViewVisitName) {
    this.rootView = rootView;
    this.shapeableImageView = shapeableImageView;
    this.textViewVisitName = textViewVisitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrequentVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrequentVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and then attached explicitly only when attachToParent is
    // true. On that path parent must not be null.
    View root = inflater.inflate(R.layout.layout_frequent_visit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrequentVisitItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is resolved first and the name text second. The first null exits this block, with
    // id left at the failing child's resource id.
    missingId: {
      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.textView_visitName;
      TextView textViewVisitName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutFrequentVisitItemBinding((ConstraintLayout) rootView, shapeableImageView,
          textViewVisitName);
    }
    // The numeric id is converted to its full resource name, so a missing name view yields a
    // message ending in id/textView_visitName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
