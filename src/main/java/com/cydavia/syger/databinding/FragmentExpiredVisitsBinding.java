/*
 * Holds final, typed references to eight views of one layout whose root is a MotionLayout: a
 * guideline, an empty-list image and its container, a navigation icon, a recycler view, a search
 * view, a toolbar and its title. inflate creates the tree and passes it to bind, which resolves
 * every ID once, in a fixed order. bind throws at the first absent view, so a successful return
 * guarantees that every field is non-null. Callers use the fields directly and display getRoot.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class FragmentExpiredVisitsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final ImageView ivMessagesEmptyList;

  @NonNull
  public final LinearLayout layoutExpiredVisitsEmptyList;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final RecyclerView recyclerViewExpiredVisits;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; only bind constructs instances, after confirming every view is present.
   */
  private FragmentExpiredVisitsBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline guidelineToolbar, @NonNull ImageView ivMessagesEmptyList,
      @NonNull LinearLayout layoutExpiredVisitsEmptyList, @NonNull AppCompatImageView navigationIcon,
      @NonNull RecyclerView recyclerViewExpiredVisits, @NonNull SearchView searchView,
      @NonNull View toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.guidelineToolbar = guidelineToolbar;
    this.ivMessagesEmptyList = ivMessagesEmptyList;
    this.layoutExpiredVisitsEmptyList = layoutExpiredVisitsEmptyList;
    this.navigationIcon = navigationIcon;
    this.recyclerViewExpiredVisits = recyclerViewExpiredVisits;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiredVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and the view unattached, which
    // suits callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout params are built for it without attaching;
    // attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expired_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredVisitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block keeps the unresolved ID in id for the error message; the
    // return inside runs only when all eight lookups succeed.
    missingId: {
      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.ivMessagesEmptyList;
      ImageView ivMessagesEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagesEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutExpiredVisitsEmptyList;
      LinearLayout layoutExpiredVisitsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiredVisitsEmptyList == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewExpiredVisits;
      RecyclerView recyclerViewExpiredVisits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpiredVisits == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Because the variable is a plain View, any view type carrying this ID satisfies the check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a MotionLayout.
      return new FragmentExpiredVisitsBinding((MotionLayout) rootView, guidelineToolbar,
          ivMessagesEmptyList, layoutExpiredVisitsEmptyList, navigationIcon,
          recyclerViewExpiredVisits, searchView, toolbar, toolbarTitle);
    }
    // For example, if search_view is missing, the first five lookups pass, the sixth breaks, and
    // the message names "id/search_view" with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
