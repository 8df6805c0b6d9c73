/*
 * Binds a layout whose root doubles as the container field, together with a RecyclerView and an
 * empty-list layout with its image. inflate inflates the layout and passes the root to bind. bind
 * casts the root first, then resolves three child views in order, and throws with the first
 * missing id rather than returning a partial object.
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

public final class FragmentSurveysBinding implements ViewBinding {
  /**
   * rootView and containerSurveys end up as the same object, because bind passes the one cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerSurveys;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutSurveyEmptyList;

  @NonNull
  public final RecyclerView recyclerViewSurveys;

  /**
   * Private, so only bind builds instances, passing the root twice.
   */
  private FragmentSurveysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSurveys, @NonNull ImageView ivSurveyEmptyList,
      @NonNull LinearLayout layoutSurveyEmptyList, @NonNull RecyclerView recyclerViewSurveys) {
    this.rootView = rootView;
    this.containerSurveys = containerSurveys;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutSurveyEmptyList = layoutSurveyEmptyList;
    this.recyclerViewSurveys = recyclerViewSurveys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching. The caller is responsible for placing the root.
   */
  @NonNull
  public static FragmentSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. A true attachToParent requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast here comes before any lookup, so a root that is not a ConstraintLayout throws a
   * ClassCastException before missing views are checked.
   */
  @NonNull
  public static FragmentSurveysBinding bind(@NonNull View rootView) {
    // The root view itself is the surveys container.
    ConstraintLayout containerSurveys = (ConstraintLayout) rootView;

    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutSurveyEmptyList;
      LinearLayout layoutSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyEmptyList == null) {
        break missingId;
      }

      // With both layoutSurveyEmptyList and recyclerViewSurveys missing, the earlier lookup breaks
      // out first and only layoutSurveyEmptyList is named.
      id = R.id.recyclerView_Surveys;
      RecyclerView recyclerViewSurveys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurveys == null) {
        break missingId;
      }

      // The second cast repeats the first one on the same object, so it cannot fail at this point.
      return new FragmentSurveysBinding((ConstraintLayout) rootView, containerSurveys,
          ivSurveyEmptyList, layoutSurveyEmptyList, recyclerViewSurveys);
    }
    // id holds the id of the failed lookup, converted to a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
