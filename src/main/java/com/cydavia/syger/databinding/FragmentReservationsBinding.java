/*
 * Gives typed access to the fragment_reservations layout, which needs no child views by ID, so the
 * binding holds only the ConstraintLayout root. inflate builds the tree from the layout resource,
 * and bind wraps the root without any lookup.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydavia.syger.R;

public final class FragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentReservationsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException here.
    return new FragmentReservationsBinding((ConstraintLayout) rootView);
  }
}
