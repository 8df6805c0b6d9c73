/*
 * Gives typed access to the three TextViews of the layout_visit_item_resident layout:
 * tvVisitaFecha, tvVisitaNombre and tvVisitaPlacas. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each child by ID in a fixed order and fails fast on the
 * first one absent. An instance keeps the same view references for its whole life, because every
 * field is final.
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

public final class LayoutVisitItemResidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVisitaFecha;

  @NonNull
  public final TextView tvVisitaNombre;

  @NonNull
  public final TextView tvVisitaPlacas;

  private LayoutVisitItemResidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVisitaFecha, @NonNull TextView tvVisitaNombre,
      @NonNull TextView tvVisitaPlacas) {
    this.rootView = rootView;
    this.tvVisitaFecha = tvVisitaFecha;
    this.tvVisitaNombre = tvVisitaNombre;
    this.tvVisitaPlacas = tvVisitaPlacas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitItemResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitItemResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_visit_item_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitItemResidentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported. If
    // tvVisitaNombre and tvVisitaPlacas are both absent, the message names tvVisitaNombre.
    missingId: {
      id = R.id.tvVisitaFecha;
      TextView tvVisitaFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitaFecha == null) {
        break missingId;
      }

      id = R.id.tvVisitaNombre;
      TextView tvVisitaNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitaNombre == null) {
        break missingId;
      }

      id = R.id.tvVisitaPlacas;
      TextView tvVisitaPlacas = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitaPlacas == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new LayoutVisitItemResidentBinding((ConstraintLayout) rootView, tvVisitaFecha,
          tvVisitaNombre, tvVisitaPlacas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
