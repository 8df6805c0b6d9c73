/*
 * Binds the layout_amount_confirmation layout: a ConstraintLayout root plus the TextViews
 * negativeButtonLayoutAmount, positiveButtonLayoutAmount, tvMonederoIngresado, tvMontoIngresado
 * and tvTotalIngresado. Unlike the other fields, containerAmountConfirmation is not looked up;
 * bind casts the root itself into it, so it and getRoot return the same object. Both inflate
 * overloads end in bind. bind throws a NullPointerException naming the first of the five TextViews
 * it cannot find.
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

public final class LayoutAmountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and as the result of getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout containerAmountConfirmation;

  @NonNull
  public final TextView negativeButtonLayoutAmount;

  @NonNull
  public final TextView positiveButtonLayoutAmount;

  @NonNull
  public final TextView tvMonederoIngresado;

  @NonNull
  public final TextView tvMontoIngresado;

  @NonNull
  public final TextView tvTotalIngresado;

  private LayoutAmountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAmountConfirmation,
      @NonNull TextView negativeButtonLayoutAmount, @NonNull TextView positiveButtonLayoutAmount,
      @NonNull TextView tvMonederoIngresado, @NonNull TextView tvMontoIngresado,
      @NonNull TextView tvTotalIngresado) {
    this.rootView = rootView;
    this.containerAmountConfirmation = containerAmountConfirmation;
    this.negativeButtonLayoutAmount = negativeButtonLayoutAmount;
    this.positiveButtonLayoutAmount = positiveButtonLayoutAmount;
    this.tvMonederoIngresado = tvMonederoIngresado;
    this.tvMontoIngresado = tvMontoIngresado;
    this.tvTotalIngresado = tvTotalIngresado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment is done by addView, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_amount_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every TextView exists, and this step can never break out of
      // the block.
      ConstraintLayout containerAmountConfirmation = (ConstraintLayout) rootView;

      // Lookups run in this fixed order; if both button TextViews are absent, only
      // negative_button_layout_amount appears in the message.
      id = R.id.negative_button_layout_amount;
      TextView negativeButtonLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonLayoutAmount == null) {
        break missingId;
      }

      id = R.id.positive_button_layout_amount;
      TextView positiveButtonLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonLayoutAmount == null) {
        break missingId;
      }

      id = R.id.tvMonederoIngresado;
      TextView tvMonederoIngresado = ViewBindings.findChildViewById(rootView, id);
      if (tvMonederoIngresado == null) {
        break missingId;
      }

      id = R.id.tvMontoIngresado;
      TextView tvMontoIngresado = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoIngresado == null) {
        break missingId;
      }

      id = R.id.tvTotalIngresado;
      TextView tvTotalIngresado = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIngresado == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerAmountConfirmation, which was cast
      // from it earlier.
      return new LayoutAmountConfirmationBinding((ConstraintLayout) rootView,
          containerAmountConfirmation, negativeButtonLayoutAmount, positiveButtonLayoutAmount,
          tvMonederoIngresado, tvMontoIngresado, tvTotalIngresado);
    }
    // For a missing tvTotalIngresado the message ends in id/tvTotalIngresado, after the package
    // name that getResourceName prepends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
