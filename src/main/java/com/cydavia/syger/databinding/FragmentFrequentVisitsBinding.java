/*
 * Builds an object holding final references to a button, an image, a linear layout and a recycler
 * view from one ConstraintLayout-rooted layout. inflate creates the tree and passes it to bind.
 * bind looks up each view once, in a fixed order, and throws at the first one missing. Callers use
 * the public fields and show getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

public final class FragmentFrequentVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNewFrequentVisit;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutFrequentVisitsEmptyList;

  @NonNull
  public final RecyclerView recyclerViewFrequentVisits;

  /**
   * Private; bind constructs instances only after all four lookups succeed.
   */
  private FragmentFrequentVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNewFrequentVisit, @NonNull ImageView ivSurveyEmptyList,
      @NonNull LinearLayout layoutFrequentVisitsEmptyList,
      @NonNull RecyclerView recyclerViewFrequentVisits) {
    this.rootView = rootView;
    this.buttonNewFrequentVisit = buttonNewFrequentVisit;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutFrequentVisitsEmptyList = layoutFrequentVisitsEmptyList;
    this.recyclerViewFrequentVisits = recyclerViewFrequentVisits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_frequent_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentVisitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block with id holding the missing view's ID for the
    // error that follows.
    missingId: {
      id = R.id.button_newFrequentVisit;
      // Searches beneath rootView; the order here decides which missing view is reported when
      // several are absent.
      MaterialButton buttonNewFrequentVisit = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewFrequentVisit == null) {
        break missingId;
      }

      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutFrequentVisitsEmptyList;
      LinearLayout layoutFrequentVisitsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequentVisitsEmptyList == null) {
        break missingId;
      }

      id = R.id.recyclerView_frequentVisits;
      RecyclerView recyclerViewFrequentVisits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrequentVisits == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentFrequentVisitsBinding((ConstraintLayout) rootView,
          buttonNewFrequentVisit, ivSurveyEmptyList, layoutFrequentVisitsEmptyList,
          recyclerViewFrequentVisits);
    }
    // For example, if layoutFrequentVisitsEmptyList were missing, the button and image lookups
    // would pass and the message would end in "id/layoutFrequentVisitsEmptyList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
