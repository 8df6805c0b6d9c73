/*
 * Binds one survey option layout, whose root is a MaterialCardView, to the card, an ImageView and
 * two TextViews: one for the option text and one for the preliminaries text. The inflate methods
 * create the tree and delegate to bind. bind takes the card from the root itself, then looks up
 * the three children in order. It returns a binding when all are found and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cydavia.syger.R;

public final class LayoutSurveyOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final MaterialCardView cardViewSurveyOption;

  @NonNull
  public final ImageView imageViewSurveyOption;

  @NonNull
  public final TextView textViewSurveyOption;

  @NonNull
  public final TextView textViewSurveyOptionPreliminaries;

  private LayoutSurveyOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSurveyOption, @NonNull ImageView imageViewSurveyOption,
      @NonNull TextView textViewSurveyOption,
      @NonNull TextView textViewSurveyOptionPreliminaries) {
    this.rootView = rootView;
    this.cardViewSurveyOption = cardViewSurveyOption;
    this.imageViewSurveyOption = imageViewSurveyOption;
    this.textViewSurveyOption = textViewSurveyOption;
    this.textViewSurveyOptionPreliminaries = textViewSurveyOptionPreliminaries;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The root is added to parent only by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_survey_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // As the root, the card needs no lookup and cannot be reported missing. A root of another
      // type fails this cast with ClassCastException before any id is set.
      MaterialCardView cardViewSurveyOption = (MaterialCardView) rootView;

      id = R.id.imageView_surveyOption;
      ImageView imageViewSurveyOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSurveyOption == null) {
        break missingId;
      }

      id = R.id.textView_surveyOption;
      TextView textViewSurveyOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyOption == null) {
        break missingId;
      }

      // Checked last, so it is named in the message only when the image and the option text were
      // both found.
      id = R.id.textView_surveyOptionPreliminaries;
      TextView textViewSurveyOptionPreliminaries = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyOptionPreliminaries == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as cardViewSurveyOption.
      return new LayoutSurveyOptionBinding((MaterialCardView) rootView, cardViewSurveyOption,
          imageViewSurveyOption, textViewSurveyOption, textViewSurveyOptionPreliminaries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
