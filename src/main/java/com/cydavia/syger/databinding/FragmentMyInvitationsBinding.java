/*
 * Binds the invitations layout: a RecyclerView for the list, plus a LinearLayout and an ImageView
 * for the empty-list case, inside a root ConstraintLayout. inflate builds
 * R.layout.fragment_my_invitations and passes its root to bind. bind finds the three child views
 * by id and builds the binding only when all exist; otherwise it throws and names the first id it
 * could not resolve.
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

public final class FragmentMyInvitationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutEmptyInvitationsList;

  @NonNull
  public final RecyclerView recyclerViewMyInvitations;

  private FragmentMyInvitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSurveyEmptyList, @NonNull LinearLayout layoutEmptyInvitationsList,
      @NonNull RecyclerView recyclerViewMyInvitations) {
    this.rootView = rootView;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutEmptyInvitationsList = layoutEmptyInvitationsList;
    this.recyclerViewMyInvitations = recyclerViewMyInvitations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout root; attaching, when asked for,
    // is done separately.
    View root = inflater.inflate(R.layout.fragment_my_invitations, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInvitationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if the
    // list is absent, id ends as R.id.recyclerView_myInvitations.
    missingId: {
      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutEmptyInvitationsList;
      LinearLayout layoutEmptyInvitationsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyInvitationsList == null) {
        break missingId;
      }

      id = R.id.recyclerView_myInvitations;
      RecyclerView recyclerViewMyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyInvitations == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // fails at the cast.
      return new FragmentMyInvitationsBinding((ConstraintLayout) rootView, ivSurveyEmptyList,
          layoutEmptyInvitationsList, recyclerViewMyInvitations);
    }
    // The stored id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
