package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

/**
 * Typed holder for the access-log bottom-sheet layout. The register list and its empty-state view
 * are bound together, so code that toggles between them can rely on both being present.
 */
public final class BottomSheetLayoutAccessLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerBottomSheetAccessLog;

  @NonNull
  public final LinearLayout layoutVisitRegistersEmpty;

  @NonNull
  public final RecyclerView recyclerViewVisitRegisters;

  @NonNull
  public final TextView tvAccessLogTitle;

  private BottomSheetLayoutAccessLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBottomSheetAccessLog,
      @NonNull LinearLayout layoutVisitRegistersEmpty,
      @NonNull RecyclerView recyclerViewVisitRegisters, @NonNull TextView tvAccessLogTitle) {
    this.rootView = rootView;
    this.containerBottomSheetAccessLog = containerBottomSheetAccessLog;
    this.layoutVisitRegistersEmpty = layoutVisitRegistersEmpty;
    this.recyclerViewVisitRegisters = recyclerViewVisitRegisters;
    this.tvAccessLogTitle = tvAccessLogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutAccessLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutAccessLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the layout params while attaching stays under the
    // flag below.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_access_log, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutAccessLogBinding bind(@NonNull View rootView) {
    // Every lookup assigns id first, so breaking out leaves id set to the view that was not found,
    // in the order listed here.
    int id;
    missingId: {
      // The root itself, not a child, so no id check applies and it is the same object getRoot
      // returns. A root of another type throws ClassCastException here.
      LinearLayout containerBottomSheetAccessLog = (LinearLayout) rootView;

      id = R.id.layoutVisitRegistersEmpty;
      LinearLayout layoutVisitRegistersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitRegistersEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView_visitRegisters;
      RecyclerView recyclerViewVisitRegisters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVisitRegisters == null) {
        break missingId;
      }

      id = R.id.tvAccessLogTitle;
      TextView tvAccessLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessLogTitle == null) {
        break missingId;
      }

      return new BottomSheetLayoutAccessLogBinding((LinearLayout) rootView,
          containerBottomSheetAccessLog, layoutVisitRegistersEmpty, recyclerViewVisitRegisters,
          tvAccessLogTitle);
    }
    // getResourceName gives the full name, for example
    // "com.cydavia.syger:id/layoutVisitRegistersEmpty", so the message shows which id is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
