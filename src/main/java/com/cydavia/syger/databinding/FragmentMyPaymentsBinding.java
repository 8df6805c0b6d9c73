/*
 * Gives typed access to the views of the fragment_my_payments layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from the layout resource and always hands the
 * root to bind. bind finds five child views by ID and calls the private constructor only after
 * every lookup has succeeded. So every public field is non-null once an instance exists. A layout
 * that lacks one of these IDs fails inside bind, not later when a field is read.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class FragmentMyPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentsEmptyList;

  @NonNull
  public final LinearLayout layoutPaymentsEmptyList;

  @NonNull
  public final RecyclerView rvMyPayments;

  @NonNull
  public final Spinner spinnerMyPayments;

  @NonNull
  public final TextView tvSeleccionarAnio;

  /**
   * Private, so instances come only from bind. The constructor itself checks nothing and relies on
   * bind having found every view.
   */
  private FragmentMyPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentsEmptyList, @NonNull LinearLayout layoutPaymentsEmptyList,
      @NonNull RecyclerView rvMyPayments, @NonNull Spinner spinnerMyPayments,
      @NonNull TextView tvSeleccionarAnio) {
    this.rootView = rootView;
    this.ivPaymentsEmptyList = ivPaymentsEmptyList;
    this.layoutPaymentsEmptyList = layoutPaymentsEmptyList;
    this.rvMyPayments = rvMyPayments;
    this.spinnerMyPayments = spinnerMyPayments;
    this.tvSeleccionarAnio = tvSeleccionarAnio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching happens explicitly below. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPaymentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivPaymentsEmptyList;
      ImageView ivPaymentsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentsEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutPaymentsEmptyList;
      LinearLayout layoutPaymentsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentsEmptyList == null) {
        break missingId;
      }

      id = R.id.rvMyPayments;
      RecyclerView rvMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPayments == null) {
        break missingId;
      }

      id = R.id.spinnerMyPayments;
      Spinner spinnerMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMyPayments == null) {
        break missingId;
      }

      id = R.id.tvSeleccionarAnio;
      TextView tvSeleccionarAnio = ViewBindings.findChildViewById(rootView, id);
      if (tvSeleccionarAnio == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all five lookups succeeded.
      return new FragmentMyPaymentsBinding((ConstraintLayout) rootView, ivPaymentsEmptyList,
          layoutPaymentsEmptyList, rvMyPayments, spinnerMyPayments, tvSeleccionarAnio);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // rvMyPayments is absent, the third ID is named and the spinner and text view are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
