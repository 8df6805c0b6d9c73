/*
 * Gives typed access to the fragment_qrscanner layout: a FrameLayout root holding one
 * CodeScannerView from the budiyev code scanner library. inflate builds the tree and passes it to
 * bind, which requires the scanner view before constructing the binding.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.cydavia.syger.R;

public final class FragmentQrscannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentQrscannerBinding(@NonNull FrameLayout rootView,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, and the add is explicit below. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrscannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentQrscannerBinding((FrameLayout) rootView, scannerView);
    }
    // The only possible failure is R.id.scanner_view, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
