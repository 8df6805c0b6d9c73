/*
 * Binds the ConstraintLayout root of layout_menu to a title, a Spinner of options and two
 * TextViews used as negative and positive actions. inflate creates the view tree and passes it to
 * bind. bind resolves the four children by id and calls the private constructor. If any child is
 * missing, no instance is produced and a NullPointerException names that child.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The negative and positive actions are plain TextViews rather than buttons, so any click
   * handling is set by callers on these fields.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final Spinner spinnerMenuOptions;

  @NonNull
  public final TextView title;

  private LayoutMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull Spinner spinnerMenuOptions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.spinnerMenuOptions = spinnerMenuOptions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens below when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is negative action, positive action, spinner, title. For example, if only the
    // spinner is missing, id holds spinner_menu_options when the block exits, and the title is
    // never looked up.
    missingId: {
      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.spinner_menu_options;
      Spinner spinnerMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMenuOptions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutMenuBinding((ConstraintLayout) rootView, negativeButton, positiveButton,
          spinnerMenuOptions, title);
    }
    // getResourceName converts the stored id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
