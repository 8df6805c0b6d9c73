/*
 * Binds the three children of R.layout.fragment_access_log_visits under its ConstraintLayout root:
 * an ImageView, a LinearLayout and a RecyclerView. inflate builds the tree and passes it to bind,
 * which finds each child by id in order and throws with the name of the first one missing. A
 * binding therefore always holds all three views.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class FragmentAccessLogVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutVisitsEmptyList;

  /**
   * Holds the view with id recyclerView_accessLogVisits. Nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewAccessLogVisits;

  private FragmentAccessLogVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSurveyEmptyList, @NonNull LinearLayout layoutVisitsEmptyList,
      @NonNull RecyclerView recyclerViewAccessLogVisits) {
    this.rootView = rootView;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutVisitsEmptyList = layoutVisitsEmptyList;
    this.recyclerViewAccessLogVisits = recyclerViewAccessLogVisits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessLogVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessLogVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only gives the root its layout params, and
    // addView below attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_access_log_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessLogVisitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing only the first one here is
      // reported.
      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutVisitsEmptyList;
      LinearLayout layoutVisitsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitsEmptyList == null) {
        break missingId;
      }

      id = R.id.recyclerView_accessLogVisits;
      RecyclerView recyclerViewAccessLogVisits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccessLogVisits == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAccessLogVisitsBinding((ConstraintLayout) rootView, ivSurveyEmptyList,
          layoutVisitsEmptyList, recyclerViewAccessLogVisits);
    }
    // id still holds the failed lookup's id after the break. getResourceName gives its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
