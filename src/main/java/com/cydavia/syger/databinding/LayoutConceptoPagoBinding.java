/*
 * Wraps an inflated layout_concepto_pago view tree and keeps direct references to its check image,
 * amount text and name text, so callers skip repeated id lookups. inflate builds the view tree and
 * hands it to bind. bind can also be called on a root that was inflated elsewhere. bind is the
 * only caller of the private constructor, and it throws as soon as a required child is missing.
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

public final class LayoutConceptoPagoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChecked;

  /**
   * This is the same object as rootView, because bind passes the root cast to ConstraintLayout for
   * both arguments; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutConceptoPagos;

  @NonNull
  public final TextView tvMontoConcepto;

  @NonNull
  public final TextView tvNombreConcepto;

  private LayoutConceptoPagoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChecked, @NonNull ConstraintLayout layoutConceptoPagos,
      @NonNull TextView tvMontoConcepto, @NonNull TextView tvNombreConcepto) {
    this.rootView = rootView;
    this.ivItemChecked = ivItemChecked;
    this.layoutConceptoPagos = layoutConceptoPagos;
    this.tvMontoConcepto = tvMontoConcepto;
    this.tvNombreConcepto = tvNombreConcepto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConceptoPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConceptoPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout parameters, and
    // attaching is done explicitly below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_concepto_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConceptoPagoBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in a fixed order. The first one not found breaks out of this block
    // with id still holding its resource id. For example, a missing tvMontoConcepto skips the
    // tvNombreConcepto lookup, and the error reports tvMontoConcepto.
    missingId: {
      id = R.id.ivItemChecked;
      ImageView ivItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChecked == null) {
        break missingId;
      }

      // No lookup happens here. The root itself fills this role, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutConceptoPagos = (ConstraintLayout) rootView;

      id = R.id.tvMontoConcepto;
      TextView tvMontoConcepto = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoConcepto == null) {
        break missingId;
      }

      id = R.id.tvNombreConcepto;
      TextView tvNombreConcepto = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreConcepto == null) {
        break missingId;
      }

      return new LayoutConceptoPagoBinding((ConstraintLayout) rootView, ivItemChecked,
          layoutConceptoPagos, tvMontoConcepto, tvNombreConcepto);
    }
    // getResourceName gives the full package:type/entry form, so the message names exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
