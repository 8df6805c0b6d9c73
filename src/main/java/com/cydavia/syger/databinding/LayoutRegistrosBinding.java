/*
 * Binds the registros layout to typed fields for its ConstraintLayout root, a Guideline, two
 * LinearLayouts and four TextViews: two titles and two values, for input and output. The two
 * inflate methods inflate the layout and pass the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind checks the seven children one by one in field order and keeps the
 * id of each check in a shared local. It either returns a binding holding all of them or throws
 * with the name of the first id not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

/**
 * Every public field is final and non-null once built, so callers can use the views without null
 * checks for the lifetime of the binding.
 */
public final class LayoutRegistrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvTitleInput;

  @NonNull
  public final TextView tvTitleOutput;

  private LayoutRegistrosBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull TextView tvInput, @NonNull TextView tvOutput, @NonNull TextView tvTitleInput,
      @NonNull TextView tvTitleOutput) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.tvInput = tvInput;
    this.tvOutput = tvOutput;
    this.tvTitleInput = tvTitleInput;
    this.tvTitleOutput = tvTitleOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrosBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_registros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both tvInput and tvOutput are absent the exception names
    // tvInput only.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tvTitleInput;
      TextView tvTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInput == null) {
        break missingId;
      }

      id = R.id.tvTitleOutput;
      TextView tvTitleOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutput == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise a ClassCastException
      // escapes instead of the NullPointerException below.
      return new LayoutRegistrosBinding((ConstraintLayout) rootView, guideline, linearLayout11,
          linearLayout12, tvInput, tvOutput, tvTitleInput, tvTitleOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
