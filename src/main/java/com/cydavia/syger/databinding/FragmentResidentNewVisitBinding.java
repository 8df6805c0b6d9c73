/*
 * Holds typed references to twelve views of one inflated layout, so callers reach them without
 * repeated lookups. Control enters through either inflate overload, which inflates the layout and
 * passes its root to bind; bind can also be called directly on a root that is already inflated.
 * bind looks up each child view in a fixed order. It either builds the object with every view
 * found or throws an exception naming the first id that was not found, so a constructed instance
 * never holds a null view. The root must be a ConstraintLayout, because bind casts it before
 * construction.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentResidentNewVisitBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. The fields are non-null because
   * bind throws instead of constructing when any lookup fails.
   */
  @NonNull
  public final Button btnGenerarVisitaResidente;

  @NonNull
  public final ConstraintLayout constraintLayoutVigencia;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayoutVisitValidity;

  @NonNull
  public final Spinner spinnerAddNewVisit;

  @NonNull
  public final TextInputEditText textInputEditTextVisitName;

  @NonNull
  public final TextInputLayout textInputLayoutVisitName;

  @NonNull
  public final TextView tvFechaVigencia;

  @NonNull
  public final TextView tvObligatorioFecha;

  @NonNull
  public final TextView tvObligatorioVigencia;

  @NonNull
  public final TextView tvVisitDate;

  /**
   * Private, so the only way to get an instance is through bind, called directly or via inflate,
   * which ensures that every argument was actually found.
   */
  private FragmentResidentNewVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerarVisitaResidente, @NonNull ConstraintLayout constraintLayoutVigencia,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayoutVisitValidity, @NonNull Spinner spinnerAddNewVisit,
      @NonNull TextInputEditText textInputEditTextVisitName,
      @NonNull TextInputLayout textInputLayoutVisitName, @NonNull TextView tvFechaVigencia,
      @NonNull TextView tvObligatorioFecha, @NonNull TextView tvObligatorioVigencia,
      @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.btnGenerarVisitaResidente = btnGenerarVisitaResidente;
    this.constraintLayoutVigencia = constraintLayoutVigencia;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayoutVisitValidity = linearLayoutVisitValidity;
    this.spinnerAddNewVisit = spinnerAddNewVisit;
    this.textInputEditTextVisitName = textInputEditTextVisitName;
    this.textInputLayoutVisitName = textInputLayoutVisitName;
    this.tvFechaVigencia = tvFechaVigencia;
    this.tvObligatorioFecha = tvObligatorioFecha;
    this.tvObligatorioVigencia = tvObligatorioVigencia;
    this.tvVisitDate = tvVisitDate;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no layout
   * parameters from a container and stays detached.
   */
  @NonNull
  public static FragmentResidentNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, whatever the flag says, so the parent only supplies
   * layout parameters and attaching happens afterwards through addView. When attachToParent is
   * true the parent must be non-null, otherwise the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentResidentNewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resident_new_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true the returned object refers to
    // views that are already inside the parent.
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. If, for example, both the button and
   * tvVisitDate are absent, the exception names only the button's id, because the first failure
   * ends the block.
   */
  @NonNull
  public static FragmentResidentNewVisitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGenerarVisitaResidente;
      Button btnGenerarVisitaResidente = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerarVisitaResidente == null) {
        break missingId;
      }

      id = R.id.constraintLayout_vigencia;
      ConstraintLayout constraintLayoutVigencia = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVigencia == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutVisitValidity;
      LinearLayout linearLayoutVisitValidity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVisitValidity == null) {
        break missingId;
      }

      id = R.id.spinnerAddNewVisit;
      Spinner spinnerAddNewVisit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddNewVisit == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVisitName;
      TextInputEditText textInputEditTextVisitName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVisitName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVisitName;
      TextInputLayout textInputLayoutVisitName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVisitName == null) {
        break missingId;
      }

      id = R.id.tvFechaVigencia;
      TextView tvFechaVigencia = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaVigencia == null) {
        break missingId;
      }

      id = R.id.tvObligatorioFecha;
      TextView tvObligatorioFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvObligatorioFecha == null) {
        break missingId;
      }

      id = R.id.tvObligatorioVigencia;
      TextView tvObligatorioVigencia = ViewBindings.findChildViewById(rootView, id);
      if (tvObligatorioVigencia == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws a ClassCastException if
      // the root view is not a ConstraintLayout.
      return new FragmentResidentNewVisitBinding((ConstraintLayout) rootView,
          btnGenerarVisitaResidente, constraintLayoutVigencia, imageView2, imageView3,
          linearLayoutVisitValidity, spinnerAddNewVisit, textInputEditTextVisitName,
          textInputLayoutVisitName, tvFechaVigencia, tvObligatorioFecha, tvObligatorioVigencia,
          tvVisitDate);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
