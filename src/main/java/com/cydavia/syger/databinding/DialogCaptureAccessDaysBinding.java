/*
 * Binds the five children of R.layout.dialog_capture_access_days, which sit under a
 * ConstraintLayout root, into final fields: a MaterialDayPicker, a title TextView, two TextViews
 * with positive and negative button ids, and a LinearLayout. inflate builds the tree and delegates
 * to bind. bind resolves each child by id in order and throws with the name of the first one
 * missing, so a binding always holds all five.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.antonious.materialdaypicker.MaterialDayPicker;

import com.cydavia.syger.R;

public final class DialogCaptureAccessDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialDayPicker materialDayPickerTeachSchedule;

  /**
   * The field names are camel-case forms of the layout ids. bind looks these two up as
   * R.id.negative_button_dialog_teach_schedule and R.id.positive_button_dialog_teach_schedule, so
   * renaming an id in the XML means changing the R.id reference in bind.
   */
  @NonNull
  public final TextView negativeButtonDialogTeachSchedule;

  @NonNull
  public final TextView positiveButtonDialogTeachSchedule;

  @NonNull
  public final TextView textViewAccessDaysDialogTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogCaptureAccessDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull MaterialDayPicker materialDayPickerTeachSchedule,
      @NonNull TextView negativeButtonDialogTeachSchedule,
      @NonNull TextView positiveButtonDialogTeachSchedule,
      @NonNull TextView textViewAccessDaysDialogTitle) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.materialDayPickerTeachSchedule = materialDayPickerTeachSchedule;
    this.negativeButtonDialogTeachSchedule = negativeButtonDialogTeachSchedule;
    this.positiveButtonDialogTeachSchedule = positiveButtonDialogTeachSchedule;
    this.textViewAccessDaysDialogTitle = textViewAccessDaysDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureAccessDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureAccessDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. Attaching is done by hand below, so the root
    // handed to bind is always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.dialog_capture_access_days, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureAccessDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides what is reported: if several ids are missing, the earliest one here
      // is named.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.materialDayPickerTeachSchedule;
      // A view with this id that is not a MaterialDayPicker fails with ClassCastException on
      // assignment, not with the missing-id exception.
      MaterialDayPicker materialDayPickerTeachSchedule = ViewBindings.findChildViewById(rootView, id);
      if (materialDayPickerTeachSchedule == null) {
        break missingId;
      }

      id = R.id.negative_button_dialog_teach_schedule;
      TextView negativeButtonDialogTeachSchedule = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonDialogTeachSchedule == null) {
        break missingId;
      }

      id = R.id.positive_button_dialog_teach_schedule;
      TextView positiveButtonDialogTeachSchedule = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonDialogTeachSchedule == null) {
        break missingId;
      }

      id = R.id.textView_accessDaysDialogTitle;
      TextView textViewAccessDaysDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessDaysDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogCaptureAccessDaysBinding((ConstraintLayout) rootView, linearLayout4,
          materialDayPickerTeachSchedule, negativeButtonDialogTeachSchedule,
          positiveButtonDialogTeachSchedule, textViewAccessDaysDialogTitle);
    }
    // Each break leaves id unchanged, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
