/*
 * Binds the item_expired_visit layout to a ConstraintLayout root that holds an ImageView named
 * divider and the TextView textViewDireccionResidente. Inflation routes through bind, which checks
 * divider first and then the text view. It throws a NullPointerException naming the first of these
 * it cannot find.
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

public final class ItemExpiredVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView textViewDireccionResidente;

  private ItemExpiredVisitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull TextView textViewDireccionResidente) {
    this.rootView = rootView;
    this.divider = divider;
    this.textViewDireccionResidente = textViewDireccionResidente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiredVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiredVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expired_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiredVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewDireccionResidente;
      TextView textViewDireccionResidente = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireccionResidente == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every public field is non-null; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemExpiredVisitBinding((ConstraintLayout) rootView, divider,
          textViewDireccionResidente);
    }
    // id still holds whichever lookup failed, divider or textViewDireccionResidente, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
