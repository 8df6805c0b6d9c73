/*
 * Gathers typed references to the views of the new-visit form layout, whose root is a ScrollView
 * holding text inputs with their layouts, linear and constraint layouts, a searchable spinner, an
 * image, two text views and a button. As in the other bindings, inflate builds the layout and
 * passes its root to bind. bind must find each of twenty-seven child views by id before the
 * private constructor runs. A returned holder has every public field non-null and fixed for its
 * lifetime. A single absent child aborts binding with an exception that names the first missing id
 * in lookup order.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

import pl.utkala.searchablespinner.SearchableSpinner;

public final class FragmentGuardNewVisitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnGenerarVisitaSafeguard;

  /**
   * Both ConstraintLayouts are located beneath the ScrollView root by id, so they are nested
   * containers, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAddIdentificationSafeguard;

  @NonNull
  public final ConstraintLayout containerSafeguardNewVisit;

  @NonNull
  public final ImageView ivIdentificacion;

  @NonNull
  public final LinearLayout linearLayoutOptionalFields;

  @NonNull
  public final LinearLayout linearLayoutVehicleDetails1;

  @NonNull
  public final LinearLayout linearLayoutVehicleDetails2;

  /**
   * The lowercase d is part of the id as written; each field name matches its id with underscores
   * dropped and the following letter capitalized, so textView_debitMessage becomes
   * textViewDebitMessage.
   */
  @NonNull
  public final LinearLayout linearLayoutdebitMessages;

  /**
   * SearchableSpinner comes from the imported searchablespinner library, and bind treats it like
   * any other required child.
   */
  @NonNull
  public final SearchableSpinner spinnerDomicilioResidentes;

  /**
   * Each of the eight edit texts has a TextInputLayout field below with the same suffix, such as
   * VehicleColor; bind looks up the two members of each pair separately, and both must exist.
   */
  @NonNull
  public final TextInputEditText textInputEditTextMarbeteSafeguard;

  @NonNull
  public final TextInputEditText textInputEditTextPlacasSafeguard;

  @NonNull
  public final TextInputEditText textInputEditTextResidente;

  @NonNull
  public final TextInputEditText textInputEditTextVehicleColor;

  @NonNull
  public final TextInputEditText textInputEditTextVehicleModel;

  @NonNull
  public final TextInputEditText textInputEditTextVehiclePassengers;

  @NonNull
  public final TextInputEditText textInputEditTextVehicleProvider;

  @NonNull
  public final TextInputEditText textInputEditTextVisitante;

  @NonNull
  public final TextInputLayout textInputLayoutMarbeteSafeguard;

  @NonNull
  public final TextInputLayout textInputLayoutPlacasSafeguard;

  @NonNull
  public final TextInputLayout textInputLayoutResidente;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleColor;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleModel;

  @NonNull
  public final TextInputLayout textInputLayoutVehiclePassengers;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleProvider;

  @NonNull
  public final TextInputLayout textInputLayoutVisitante;

  @NonNull
  public final TextView textViewDebitMessage;

  @NonNull
  public final TextView tvComprobante;

  /**
   * Takes the root plus twenty-seven views in field order. Many parameters share a type, so
   * swapping two edit texts or two layouts here would still compile but bind the wrong views; the
   * call in bind must keep this order.
   */
  private FragmentGuardNewVisitBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnGenerarVisitaSafeguard,
      @NonNull ConstraintLayout constraintLayoutAddIdentificationSafeguard,
      @NonNull ConstraintLayout containerSafeguardNewVisit, @NonNull ImageView ivIdentificacion,
      @NonNull LinearLayout linearLayoutOptionalFields,
      @NonNull LinearLayout linearLayoutVehicleDetails1,
      @NonNull LinearLayout linearLayoutVehicleDetails2,
      @NonNull LinearLayout linearLayoutdebitMessages,
      @NonNull SearchableSpinner spinnerDomicilioResidentes,
      @NonNull TextInputEditText textInputEditTextMarbeteSafeguard,
      @NonNull TextInputEditText textInputEditTextPlacasSafeguard,
      @NonNull TextInputEditText textInputEditTextResidente,
      @NonNull TextInputEditText textInputEditTextVehicleColor,
      @NonNull TextInputEditText textInputEditTextVehicleModel,
      @NonNull TextInputEditText textInputEditTextVehiclePassengers,
      @NonNull TextInputEditText textInputEditTextVehicleProvider,
      @NonNull TextInputEditText textInputEditTextVisitante,
      @NonNull TextInputLayout textInputLayoutMarbeteSafeguard,
      @NonNull TextInputLayout textInputLayoutPlacasSafeguard,
      @NonNull TextInputLayout textInputLayoutResidente,
      @NonNull TextInputLayout textInputLayoutVehicleColor,
      @NonNull TextInputLayout textInputLayoutVehicleModel,
      @NonNull TextInputLayout textInputLayoutVehiclePassengers,
      @NonNull TextInputLayout textInputLayoutVehicleProvider,
      @NonNull TextInputLayout textInputLayoutVisitante, @NonNull TextView textViewDebitMessage,
      @NonNull TextView tvComprobante) {
    this.rootView = rootView;
    this.btnGenerarVisitaSafeguard = btnGenerarVisitaSafeguard;
    this.constraintLayoutAddIdentificationSafeguard = constraintLayoutAddIdentificationSafeguard;
    this.containerSafeguardNewVisit = containerSafeguardNewVisit;
    this.ivIdentificacion = ivIdentificacion;
    this.linearLayoutOptionalFields = linearLayoutOptionalFields;
    this.linearLayoutVehicleDetails1 = linearLayoutVehicleDetails1;
    this.linearLayoutVehicleDetails2 = linearLayoutVehicleDetails2;
    this.linearLayoutdebitMessages = linearLayoutdebitMessages;
    this.spinnerDomicilioResidentes = spinnerDomicilioResidentes;
    this.textInputEditTextMarbeteSafeguard = textInputEditTextMarbeteSafeguard;
    this.textInputEditTextPlacasSafeguard = textInputEditTextPlacasSafeguard;
    this.textInputEditTextResidente = textInputEditTextResidente;
    this.textInputEditTextVehicleColor = textInputEditTextVehicleColor;
    this.textInputEditTextVehicleModel = textInputEditTextVehicleModel;
    this.textInputEditTextVehiclePassengers = textInputEditTextVehiclePassengers;
    this.textInputEditTextVehicleProvider = textInputEditTextVehicleProvider;
    this.textInputEditTextVisitante = textInputEditTextVisitante;
    this.textInputLayoutMarbeteSafeguard = textInputLayoutMarbeteSafeguard;
    this.textInputLayoutPlacasSafeguard = textInputLayoutPlacasSafeguard;
    this.textInputLayoutResidente = textInputLayoutResidente;
    this.textInputLayoutVehicleColor = textInputLayoutVehicleColor;
    this.textInputLayoutVehicleModel = textInputLayoutVehicleModel;
    this.textInputLayoutVehiclePassengers = textInputLayoutVehiclePassengers;
    this.textInputLayoutVehicleProvider = textInputLayoutVehicleProvider;
    this.textInputLayoutVisitante = textInputLayoutVisitante;
    this.textViewDebitMessage = textViewDebitMessage;
    this.tvComprobante = tvComprobante;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root already typed as ScrollView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentGuardNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardNewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the ScrollView root; the parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_guard_new_visit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardNewVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before it searches, so a break leaves id holding the first absent
    // view, and the code after the block turns it into a readable name.
    missingId: {
      id = R.id.btnGenerarVisitaSafeguard;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under this id throws ClassCastException here, not later.
      MaterialButton btnGenerarVisitaSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerarVisitaSafeguard == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAddIdentificationSafeguard;
      ConstraintLayout constraintLayoutAddIdentificationSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddIdentificationSafeguard == null) {
        break missingId;
      }

      id = R.id.container_safeguard_new_visit;
      ConstraintLayout containerSafeguardNewVisit = ViewBindings.findChildViewById(rootView, id);
      if (containerSafeguardNewVisit == null) {
        break missingId;
      }

      id = R.id.ivIdentificacion;
      ImageView ivIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificacion == null) {
        break missingId;
      }

      // Only presence is checked; visibility plays no part, so a hidden group still counts as
      // found.
      id = R.id.linearLayoutOptionalFields;
      LinearLayout linearLayoutOptionalFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptionalFields == null) {
        break missingId;
      }

      id = R.id.linearLayoutVehicleDetails1;
      LinearLayout linearLayoutVehicleDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVehicleDetails1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutVehicleDetails2;
      LinearLayout linearLayoutVehicleDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVehicleDetails2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutdebitMessages;
      LinearLayout linearLayoutdebitMessages = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutdebitMessages == null) {
        break missingId;
      }

      id = R.id.spinner_domicilio_residentes;
      // The spinner is checked before any text input, so if it and an edit text are both absent,
      // the spinner's id is the one reported.
      SearchableSpinner spinnerDomicilioResidentes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDomicilioResidentes == null) {
        break missingId;
      }

      // All eight edit texts are checked before any of their layouts, so when an edit text and a
      // layout are both absent, the edit text is reported.
      id = R.id.textInputEditTextMarbeteSafeguard;
      TextInputEditText textInputEditTextMarbeteSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMarbeteSafeguard == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPlacasSafeguard;
      TextInputEditText textInputEditTextPlacasSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPlacasSafeguard == null) {
        break missingId;
      }

      id = R.id.textInputEditTextResidente;
      TextInputEditText textInputEditTextResidente = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextResidente == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehicleColor;
      TextInputEditText textInputEditTextVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehicleColor == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehicleModel;
      TextInputEditText textInputEditTextVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehicleModel == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehiclePassengers;
      TextInputEditText textInputEditTextVehiclePassengers = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehiclePassengers == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehicleProvider;
      TextInputEditText textInputEditTextVehicleProvider = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehicleProvider == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVisitante;
      TextInputEditText textInputEditTextVisitante = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVisitante == null) {
        break missingId;
      }

      // The layout half of each pair starts here, in the same suffix order as the edit texts
      // above.
      id = R.id.textInputLayoutMarbeteSafeguard;
      TextInputLayout textInputLayoutMarbeteSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMarbeteSafeguard == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPlacasSafeguard;
      TextInputLayout textInputLayoutPlacasSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPlacasSafeguard == null) {
        break missingId;
      }

      id = R.id.textInputLayoutResidente;
      TextInputLayout textInputLayoutResidente = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutResidente == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehicleColor;
      TextInputLayout textInputLayoutVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehicleColor == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehicleModel;
      TextInputLayout textInputLayoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehiclePassengers;
      TextInputLayout textInputLayoutVehiclePassengers = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehiclePassengers == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehicleProvider;
      TextInputLayout textInputLayoutVehicleProvider = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehicleProvider == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVisitante;
      TextInputLayout textInputLayoutVisitante = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVisitante == null) {
        break missingId;
      }

      // The debit-message text view is checked separately from the linear layout that shares its
      // name, and both must be found.
      id = R.id.textView_debitMessage;
      TextView textViewDebitMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitMessage == null) {
        break missingId;
      }

      id = R.id.tvComprobante;
      // This is the last check; every earlier view has already been found when execution reaches
      // here.
      TextView tvComprobante = ViewBindings.findChildViewById(rootView, id);
      if (tvComprobante == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a ScrollView.
      return new FragmentGuardNewVisitBinding((ScrollView) rootView, btnGenerarVisitaSafeguard,
          constraintLayoutAddIdentificationSafeguard, containerSafeguardNewVisit, ivIdentificacion,
          linearLayoutOptionalFields, linearLayoutVehicleDetails1, linearLayoutVehicleDetails2,
          linearLayoutdebitMessages, spinnerDomicilioResidentes, textInputEditTextMarbeteSafeguard,
          textInputEditTextPlacasSafeguard, textInputEditTextResidente, textInputEditTextVehicleColor,
          textInputEditTextVehicleModel, textInputEditTextVehiclePassengers,
          textInputEditTextVehicleProvider, textInputEditTextVisitante, textInputLayoutMarbeteSafeguard,
          textInputLayoutPlacasSafeguard, textInputLayoutResidente, textInputLayoutVehicleColor,
          textInputLayoutVehicleModel, textInputLayoutVehiclePassengers,
          textInputLayoutVehicleProvider, textInputLayoutVisitante, textViewDebitMessage,
          tvComprobante);
    }
    // The label does not clash with this local, because labels and variables use separate
    // namespaces; the resource name comes out in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
