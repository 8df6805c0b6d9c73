/*
 * Binds the ConstraintLayout root of layout_montly_payment_quantity to a title, the NumberPicker
 * npMontlyPatyment, and two TextViews for the negative and positive actions. inflate creates the
 * view tree and hands it to bind. bind can also be called on a root inflated elsewhere. It builds
 * the instance through the private constructor only once all four children are found, and
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutMontlyPaymentQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negativeButtonLayoutMontlyPayment;

  /**
   * The NumberPicker is exposed as is, so its range and its current value are read and set by
   * callers through this field.
   */
  @NonNull
  public final NumberPicker npMontlyPatyment;

  @NonNull
  public final TextView positiveButtonLayoutMontlyPayment;

  @NonNull
  public final TextView title;

  private LayoutMontlyPaymentQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negativeButtonLayoutMontlyPayment, @NonNull NumberPicker npMontlyPatyment,
      @NonNull TextView positiveButtonLayoutMontlyPayment, @NonNull TextView title) {
    this.rootView = rootView;
    this.negativeButtonLayoutMontlyPayment = negativeButtonLayoutMontlyPayment;
    this.npMontlyPatyment = npMontlyPatyment;
    this.positiveButtonLayoutMontlyPayment = positiveButtonLayoutMontlyPayment;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMontlyPaymentQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMontlyPaymentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only applies the parent's layout parameters.
    // Attaching, if requested, happens through addView below, which throws a NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.layout_montly_payment_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMontlyPaymentQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order negative action, picker, positive action, title. If the
    // picker is missing, id holds npMontlyPatyment when the block exits, and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.negative_button_layout_montly_payment;
      TextView negativeButtonLayoutMontlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonLayoutMontlyPayment == null) {
        break missingId;
      }

      id = R.id.npMontlyPatyment;
      NumberPicker npMontlyPatyment = ViewBindings.findChildViewById(rootView, id);
      if (npMontlyPatyment == null) {
        break missingId;
      }

      id = R.id.positive_button_layout_montly_payment;
      TextView positiveButtonLayoutMontlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonLayoutMontlyPayment == null) {
        break missingId;
      }

      // The id used here is the same R.id.title that LayoutMenuBinding looks up, so the title
      // lookup depends on a view with that shared id inside this layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutMontlyPaymentQuantityBinding((ConstraintLayout) rootView,
          negativeButtonLayoutMontlyPayment, npMontlyPatyment, positiveButtonLayoutMontlyPayment,
          title);
    }
    // Converts the failing id into its full resource name so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
