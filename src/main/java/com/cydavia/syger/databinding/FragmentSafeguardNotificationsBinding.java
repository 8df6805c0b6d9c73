/*
 * Binds one layout that holds a card, a RecyclerView container with its RecyclerView, and an
 * empty-list layout with its image, so callers can switch between the list and the empty state.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up five
 * views in order and throws, naming the first missing id, instead of returning a partly filled
 * object.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class FragmentSafeguardNotificationsBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot. The public fields below are set once by the
   * constructor, which only bind calls.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutEmptyNotificationsList;

  @NonNull
  public final ConstraintLayout layoutRecyclerview;

  @NonNull
  public final RecyclerView recyclerViewSafeguardNotifications;

  /**
   * Only bind calls this constructor, after all five lookups have returned non-null views.
   */
  private FragmentSafeguardNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull ImageView ivSurveyEmptyList,
      @NonNull LinearLayout layoutEmptyNotificationsList,
      @NonNull ConstraintLayout layoutRecyclerview,
      @NonNull RecyclerView recyclerViewSafeguardNotifications) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutEmptyNotificationsList = layoutEmptyNotificationsList;
    this.layoutRecyclerview = layoutRecyclerview;
    this.recyclerViewSafeguardNotifications = recyclerViewSafeguardNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSafeguardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeguardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_safeguard_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting: with both cardView5 and recyclerViewSafeguardNotifications
   * missing, the message names cardView5.
   */
  @NonNull
  public static FragmentSafeguardNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutEmptyNotificationsList;
      LinearLayout layoutEmptyNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyNotificationsList == null) {
        break missingId;
      }

      id = R.id.layout_recyclerview;
      ConstraintLayout layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView_safeguardNotifications;
      RecyclerView recyclerViewSafeguardNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSafeguardNotifications == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing view is reported before a wrong
      // root type would be.
      return new FragmentSafeguardNotificationsBinding((ConstraintLayout) rootView, cardView5,
          ivSurveyEmptyList, layoutEmptyNotificationsList, layoutRecyclerview,
          recyclerViewSafeguardNotifications);
    }
    // id keeps the value from the failed lookup, because each break leaves the block right after
    // its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
