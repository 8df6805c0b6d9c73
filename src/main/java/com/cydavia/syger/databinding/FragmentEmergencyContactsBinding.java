/*
 * Turns one inflated layout into an object with final references to a floating action button, an
 * image, a linear layout and a recycler view, all found once by ID. inflate builds the tree and
 * passes the root to bind. bind resolves the four children in a fixed order and throws at the
 * first missing one. Callers then reach the views through the public fields and show getRoot.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cydavia.syger.R;

public final class FragmentEmergencyContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddEmergencyContact;

  @NonNull
  public final ImageView ivSurveyEmptyList;

  @NonNull
  public final LinearLayout layoutEmptyEmergencyContactsList;

  @NonNull
  public final RecyclerView recyclerViewEmergencyContacts;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentEmergencyContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddEmergencyContact,
      @NonNull ImageView ivSurveyEmptyList,
      @NonNull LinearLayout layoutEmptyEmergencyContactsList,
      @NonNull RecyclerView recyclerViewEmergencyContacts) {
    this.rootView = rootView;
    this.fabAddEmergencyContact = fabAddEmergencyContact;
    this.ivSurveyEmptyList = ivSurveyEmptyList;
    this.layoutEmptyEmergencyContactsList = layoutEmptyEmergencyContactsList;
    this.recyclerViewEmergencyContacts = recyclerViewEmergencyContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not matched to a container and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce fitting layout params; attaching
    // happens below, and a true flag with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this labeled block with id set to the missing ID; falling through to
    // the return means all four were found.
    missingId: {
      id = R.id.fab_addEmergencyContact;
      // The search runs beneath rootView, and the first miss in this order ends the remaining
      // checks.
      ExtendedFloatingActionButton fabAddEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (fabAddEmergencyContact == null) {
        break missingId;
      }

      id = R.id.ivSurveyEmptyList;
      ImageView ivSurveyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutEmptyEmergencyContactsList;
      LinearLayout layoutEmptyEmergencyContactsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyEmergencyContactsList == null) {
        break missingId;
      }

      id = R.id.recyclerView_emergencyContacts;
      RecyclerView recyclerViewEmergencyContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmergencyContacts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new FragmentEmergencyContactsBinding((ConstraintLayout) rootView,
          fabAddEmergencyContact, ivSurveyEmptyList, layoutEmptyEmergencyContactsList,
          recyclerViewEmergencyContacts);
    }
    // For example, if recyclerView_emergencyContacts is absent, the first three lookups pass and
    // the message ends with "id/recyclerView_emergencyContacts" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
