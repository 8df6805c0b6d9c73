/*
 * Turns the bottom_sheet_layout_my_payments layout into a typed holder. Both inflate overloads
 * lead to bind, which looks up each required child id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The root LinearLayout is stored twice,
 * as rootView and as containerBottomSheetMyPayments. Every field is public final and is set once
 * in the private constructor, so a holder's views never change after bind returns.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

/**
 * Typed holder for the payment-details bottom-sheet layout. Every field is non-null, because bind
 * refuses to build an instance unless all the views are found.
 */
public final class BottomSheetLayoutMyPaymentsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as containerBottomSheetMyPayments, because bind
   * passes the cast root in both places.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentVoucherDetails;

  @NonNull
  public final LinearLayout containerBottomSheetMyPayments;

  @NonNull
  public final TextView tvPaymentAmountDetails;

  @NonNull
  public final TextView tvPaymentDateDetails;

  @NonNull
  public final TextView tvPaymentDescriptionDetails;

  @NonNull
  public final TextView tvPaymentFolioDetails;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentObservationsDetails;

  @NonNull
  public final TextView tvPaymentPeriodDetails;

  @NonNull
  public final TextView tvPaymentValidDetails;

  /**
   * Private, so an instance exists only after bind has found every view. The argument order must
   * match the call in bind, because several parameters share the TextView type and a swap would
   * still compile.
   */
  private BottomSheetLayoutMyPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPaymentVoucherDetails,
      @NonNull LinearLayout containerBottomSheetMyPayments,
      @NonNull TextView tvPaymentAmountDetails, @NonNull TextView tvPaymentDateDetails,
      @NonNull TextView tvPaymentDescriptionDetails, @NonNull TextView tvPaymentFolioDetails,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentObservationsDetails,
      @NonNull TextView tvPaymentPeriodDetails, @NonNull TextView tvPaymentValidDetails) {
    this.rootView = rootView;
    this.btnPaymentVoucherDetails = btnPaymentVoucherDetails;
    this.containerBottomSheetMyPayments = containerBottomSheetMyPayments;
    this.tvPaymentAmountDetails = tvPaymentAmountDetails;
    this.tvPaymentDateDetails = tvPaymentDateDetails;
    this.tvPaymentDescriptionDetails = tvPaymentDescriptionDetails;
    this.tvPaymentFolioDetails = tvPaymentFolioDetails;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentObservationsDetails = tvPaymentObservationsDetails;
    this.tvPaymentPeriodDetails = tvPaymentPeriodDetails;
    this.tvPaymentValidDetails = tvPaymentValidDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutMyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_my_payments, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is dereferenced here, so a caller that passes true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutMyPaymentsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break leaves the block it still holds the id that
    // failed.
    int id;
    // Every break in this labeled block skips the return and jumps to the throw after it.
    missingId: {
      // The button is checked before the root cast, so a layout with no button throws the
      // missing-id error even when the root is the wrong type.
      id = R.id.btnPaymentVoucherDetails;
      MaterialButton btnPaymentVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentVoucherDetails == null) {
        break missingId;
      }

      // The root itself, not a child, so no id check applies and it is the same object getRoot
      // returns. A root of another type throws ClassCastException here.
      LinearLayout containerBottomSheetMyPayments = (LinearLayout) rootView;

      id = R.id.tvPaymentAmountDetails;
      // findChildViewById searches the root's descendants, not the root itself. A view found with
      // this id but of another type fails the assignment with ClassCastException.
      TextView tvPaymentAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmountDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentDateDetails;
      TextView tvPaymentDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescriptionDetails;
      TextView tvPaymentDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentFolioDetails;
      TextView tvPaymentFolioDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFolioDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentObservationsDetails;
      TextView tvPaymentObservationsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentObservationsDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriodDetails;
      TextView tvPaymentPeriodDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriodDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentValidDetails;
      TextView tvPaymentValidDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValidDetails == null) {
        break missingId;
      }

      // rootView is cast a second time here to fill the private root field, next to the container
      // variable cast earlier.
      return new BottomSheetLayoutMyPaymentsBinding((LinearLayout) rootView,
          btnPaymentVoucherDetails, containerBottomSheetMyPayments, tvPaymentAmountDetails,
          tvPaymentDateDetails, tvPaymentDescriptionDetails, tvPaymentFolioDetails, tvPaymentMethod,
          tvPaymentObservationsDetails, tvPaymentPeriodDetails, tvPaymentValidDetails);
    }
    // getResourceName gives the full name, for example
    // "com.cydavia.syger:id/btnPaymentVoucherDetails", so the message shows which id is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so there is always exactly one missing id to report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
