/*
 * Binds a layout with a RecyclerView and an empty-list layout containing an image, giving callers
 * direct fields to toggle between results and the empty state. inflate inflates the layout and
 * passes it to bind, which resolves three views in order. bind either returns a fully populated
 * object or throws with the name of the first missing id.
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

public final class FragmentSearchContactsBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. Each public field below is final and is set only by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutEmptySearchContactsList;

  @NonNull
  public final RecyclerView recyclerViewSearchContacts;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private FragmentSearchContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSurveyEmptyList,
      @NonNull LinearLayout layoutEmptySearchContactsList,
      @NonNull RecyclerView recyclerViewSearchContacts) {
    this.rootView = rootView;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutEmptySearchContactsList = layoutEmptySearchContactsList;
    this.recyclerViewSearchContacts = recyclerViewSearchContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached. A non-null parent is needed when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ivSurveyEmptyList and recyclerViewSearchContacts are missing, only ivSurveyEmptyList
   * is reported, because it is looked up first.
   */
  @NonNull
  public static FragmentSearchContactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutEmptySearchContactsList;
      LinearLayout layoutEmptySearchContactsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearchContactsList == null) {
        break missingId;
      }

      id = R.id.recyclerView_searchContacts;
      RecyclerView recyclerViewSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchContacts == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchContactsBinding((ConstraintLayout) rootView, ivSurveyEmptyList,
          layoutEmptySearchContactsList, recyclerViewSearchContacts);
    }
    // Turns the failed id into a package:type/entry name so that the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
