/*
 * Gives typed access to six views of the fragment_panic_button layout, under a ConstraintLayout
 * root. inflate produces the view tree from the layout resource and passes its root to bind. bind
 * resolves the views by ID in a fixed order and constructs the binding only if none is missing.
 * Once an instance exists, every public field is non-null, and a layout lacking one of these IDs
 * fails at bind time with that ID's name.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

public final class FragmentPanicButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmergencyContacts;

  @NonNull
  public final MaterialButton btnMyInvitations;

  /**
   * Despite its name, this is an ImageView, bound from R.id.btn_panicButton. Only ImageView
   * methods are available through this field, not those of MaterialButton like the two fields
   * above.
   */
  @NonNull
  public final ImageView btnPanicButton;

  /**
   * Bound from R.id.progress_circular, a plain ProgressBar. Its visibility and state are left to
   * the caller.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Bound from R.id.textView_description2, a separate required view from textViewDescription.
   */
  @NonNull
  public final TextView textViewDescription2;

  /**
   * Private, so instances come only from bind, which supplies only views it has found.
   */
  private FragmentPanicButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmergencyContacts, @NonNull MaterialButton btnMyInvitations,
      @NonNull ImageView btnPanicButton, @NonNull ProgressBar progressCircular,
      @NonNull TextView textViewDescription, @NonNull TextView textViewDescription2) {
    this.rootView = rootView;
    this.btnEmergencyContacts = btnEmergencyContacts;
    this.btnMyInvitations = btnMyInvitations;
    this.btnPanicButton = btnPanicButton;
    this.progressCircular = progressCircular;
    this.textViewDescription = textViewDescription;
    this.textViewDescription2 = textViewDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, and the add is done explicitly
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_panic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanicButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_emergencyContacts;
      MaterialButton btnEmergencyContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyContacts == null) {
        break missingId;
      }

      id = R.id.btn_myInvitations;
      MaterialButton btnMyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (btnMyInvitations == null) {
        break missingId;
      }

      id = R.id.btn_panicButton;
      ImageView btnPanicButton = ViewBindings.findChildViewById(rootView, id);
      if (btnPanicButton == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_description2;
      TextView textViewDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentPanicButtonBinding((ConstraintLayout) rootView, btnEmergencyContacts,
          btnMyInvitations, btnPanicButton, progressCircular, textViewDescription,
          textViewDescription2);
    }
    // For example, if only btn_panicButton is missing, the two MaterialButtons are found, the
    // break happens at the third lookup, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
