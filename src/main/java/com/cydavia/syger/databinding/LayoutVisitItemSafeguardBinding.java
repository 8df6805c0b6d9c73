/*
 * Gives typed access to the two TextViews of the layout_visit_item_safeguard layout:
 * tvVisitaDireccion and tvVisitaNombre. Inflation goes through inflate, which hands the root to
 * bind. bind checks both IDs and then wraps the ConstraintLayout root.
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

import com.cydavia.syger.R;

public final class LayoutVisitItemSafeguardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVisitaDireccion;

  @NonNull
  public final TextView tvVisitaNombre;

  private LayoutVisitItemSafeguardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVisitaDireccion, @NonNull TextView tvVisitaNombre) {
    this.rootView = rootView;
    this.tvVisitaDireccion = tvVisitaDireccion;
    this.tvVisitaNombre = tvVisitaNombre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitItemSafeguardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitItemSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply while attachToRoot stays false; adding the
    // view is left to the explicit addView step.
    View root = inflater.inflate(R.layout.layout_visit_item_safeguard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitItemSafeguardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // tvVisitaDireccion is checked before tvVisitaNombre. If only the second lookup fails, id
    // already holds R.id.tvVisitaNombre when the block is left.
    missingId: {
      id = R.id.tvVisitaDireccion;
      TextView tvVisitaDireccion = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitaDireccion == null) {
        break missingId;
      }

      id = R.id.tvVisitaNombre;
      TextView tvVisitaNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitaNombre == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutVisitItemSafeguardBinding((ConstraintLayout) rootView, tvVisitaDireccion,
          tvVisitaNombre);
    }
    // The readable resource name replaces the raw integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
