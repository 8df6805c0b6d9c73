/*
 * Binds the ten views of one layout: a send button, two cards, a results layout, an options
 * RecyclerView, a comment input with its text field, and three text views. The two inflate
 * overloads funnel into bind, which resolves each view in a fixed order. If any view is missing,
 * bind throws an exception naming the first id that was not found, so callers may use every field
 * without null checks. The root must be a ConstraintLayout.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentSurveyDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All ten public fields are final and non-null, and are assigned once by the constructor after
   * bind has found each of them.
   */
  @NonNull
  public final MaterialButton buttonSendSurveyResponse;

  @NonNull
  public final CardView cardViewSurveyStatus;

  @NonNull
  public final CardView cardViewSurveyVoted;

  @NonNull
  public final LinearLayout linearLayoutSurveysResults;

  @NonNull
  public final RecyclerView recyclerViewSurveyOptions;

  /**
   * textInputEditTextSurveyComment and textInputLayoutSurveyComment are looked up separately by
   * their own ids, so both must exist in the layout even though they are bound as two distinct
   * fields.
   */
  @NonNull
  public final TextInputEditText textInputEditTextSurveyComment;

  @NonNull
  public final TextInputLayout textInputLayoutSurveyComment;

  @NonNull
  public final TextView textViewFinalResult;

  @NonNull
  public final TextView textViewSurveyDescription;

  @NonNull
  public final TextView textViewSurveyTitle;

  /**
   * Private, so callers can only obtain an instance through bind or inflate, and every argument is
   * already checked for null.
   */
  private FragmentSurveyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendSurveyResponse,
      @NonNull CardView cardViewSurveyStatus, @NonNull CardView cardViewSurveyVoted,
      @NonNull LinearLayout linearLayoutSurveysResults,
      @NonNull RecyclerView recyclerViewSurveyOptions,
      @NonNull TextInputEditText textInputEditTextSurveyComment,
      @NonNull TextInputLayout textInputLayoutSurveyComment,
      @NonNull TextView textViewFinalResult, @NonNull TextView textViewSurveyDescription,
      @NonNull TextView textViewSurveyTitle) {
    this.rootView = rootView;
    this.buttonSendSurveyResponse = buttonSendSurveyResponse;
    this.cardViewSurveyStatus = cardViewSurveyStatus;
    this.cardViewSurveyVoted = cardViewSurveyVoted;
    this.linearLayoutSurveysResults = linearLayoutSurveysResults;
    this.recyclerViewSurveyOptions = recyclerViewSurveyOptions;
    this.textInputEditTextSurveyComment = textInputEditTextSurveyComment;
    this.textInputLayoutSurveyComment = textInputLayoutSurveyComment;
    this.textViewFinalResult = textViewFinalResult;
    this.textViewSurveyDescription = textViewSurveyDescription;
    this.textViewSurveyTitle = textViewSurveyTitle;
  }

  /**
   * Returns the same object that bind received. No new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent and no container layout
   * parameters.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches the root. Attaching, when requested, is a separate addView on
   * the parent, which must then be non-null or the call throws a NullPointerException.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups work the same in both
    // cases.
    return bind(root);
  }

  /**
   * Lookups follow the field order. With buttonSendSurveyResponse present but cardViewSurveyStatus
   * and textViewSurveyTitle missing, the second lookup breaks out and only cardViewSurveyStatus is
   * reported.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_sendSurveyResponse;
      MaterialButton buttonSendSurveyResponse = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendSurveyResponse == null) {
        break missingId;
      }

      id = R.id.cardView_surveyStatus;
      CardView cardViewSurveyStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSurveyStatus == null) {
        break missingId;
      }

      id = R.id.cardView_surveyVoted;
      CardView cardViewSurveyVoted = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSurveyVoted == null) {
        break missingId;
      }

      id = R.id.linearLayout_surveysResults;
      LinearLayout linearLayoutSurveysResults = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSurveysResults == null) {
        break missingId;
      }

      id = R.id.recyclerView_surveyOptions;
      RecyclerView recyclerViewSurveyOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurveyOptions == null) {
        break missingId;
      }

      id = R.id.textInputEditText_surveyComment;
      TextInputEditText textInputEditTextSurveyComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSurveyComment == null) {
        break missingId;
      }

      id = R.id.textInputLayout_surveyComment;
      TextInputLayout textInputLayoutSurveyComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSurveyComment == null) {
        break missingId;
      }

      // This lookup uses textView__finalResult, with a double underscore, while the field is
      // textViewFinalResult.
      id = R.id.textView__finalResult;
      TextView textViewFinalResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinalResult == null) {
        break missingId;
      }

      id = R.id.textView_surveyDescription;
      TextView textViewSurveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyDescription == null) {
        break missingId;
      }

      id = R.id.textView_surveyTitle;
      TextView textViewSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSurveyDetailsBinding((ConstraintLayout) rootView,
          buttonSendSurveyResponse, cardViewSurveyStatus, cardViewSurveyVoted,
          linearLayoutSurveysResults, recyclerViewSurveyOptions, textInputEditTextSurveyComment,
          textInputLayoutSurveyComment, textViewFinalResult, textViewSurveyDescription,
          textViewSurveyTitle);
    }
    // id still holds the failed lookup's id, and getResourceName converts it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
