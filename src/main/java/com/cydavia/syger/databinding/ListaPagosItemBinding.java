/*
 * Gives typed access to the lista_pagos_item layout, whose root is a CardView. It holds one
 * ImageView, ivPaymentState, and five TextViews: tvPaymentAmount, tvPaymentConcept, tvPaymentDate,
 * tvPaymentPeriod and tvPaymentStatus. inflate builds the view tree and delegates to bind. bind
 * resolves the six children in a fixed order and passes them all to the private constructor.
 * Because the fields are public and final, callers fill these views directly through the binding.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class ListaPagosItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPaymentState;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentConcept;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentPeriod;

  @NonNull
  public final TextView tvPaymentStatus;

  private ListaPagosItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPaymentState,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentConcept,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentPeriod,
      @NonNull TextView tvPaymentStatus) {
    this.rootView = rootView;
    this.ivPaymentState = ivPaymentState;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentConcept = tvPaymentConcept;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView typed as such, so callers can use CardView methods without casting.
    return rootView;
  }

  @NonNull
  public static ListaPagosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaPagosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; with attachToParent true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.lista_pagos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaPagosItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The six lookups run in field order and stop at the first null. If tvPaymentDate and
    // tvPaymentStatus are both missing, only tvPaymentDate is reported, since the break happens
    // before tvPaymentStatus is tried.
    missingId: {
      id = R.id.ivPaymentState;
      ImageView ivPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentState == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentConcept;
      TextView tvPaymentConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConcept == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriod;
      TextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // Requires a CardView root; a root of another type fails the cast with ClassCastException.
      return new ListaPagosItemBinding((CardView) rootView, ivPaymentState, tvPaymentAmount,
          tvPaymentConcept, tvPaymentDate, tvPaymentPeriod, tvPaymentStatus);
    }
    // The message carries the package:type/name of the missing view rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
