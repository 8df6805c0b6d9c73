/*
 * Binds the survey card layout, rooted at a CardView, to typed fields: an inner ConstraintLayout,
 * the card itself, an icon, a LinearLayout for content, and three TextViews for title, description
 * and a show-more label. The inflate methods create the tree and hand the root to bind. bind looks
 * up each child by id, but takes the card from the root instead. It returns the binding only when
 * all six lookups succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutSurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView containerSurveyCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView tvSurveyDescription;

  @NonNull
  public final TextView tvSurveyShowMore;

  @NonNull
  public final TextView tvSurveyTitle;

  private LayoutSurveyBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView containerSurveyCard,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayoutContent,
      @NonNull TextView tvSurveyDescription, @NonNull TextView tvSurveyShowMore,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.containerSurveyCard = containerSurveyCard;
    this.ivIcon = ivIcon;
    this.linearLayoutContent = linearLayoutContent;
    this.tvSurveyDescription = tvSurveyDescription;
    this.tvSurveyShowMore = tvSurveyShowMore;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs before the card is taken from the root, so a missing constraintLayout is
      // reported before any cast checks the root's type.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Because the card is the cast root rather than a searched child, containerSurveyCard can
      // never be the missing view. A root that is not a CardView throws ClassCastException here.
      CardView containerSurveyCard = (CardView) rootView;

      // id is reassigned before every lookup so a break leaves the failing id; for a missing
      // ivIcon, the message ends in id/ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.tvSurveyDescription;
      TextView tvSurveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDescription == null) {
        break missingId;
      }

      id = R.id.tvSurveyShowMore;
      TextView tvSurveyShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyShowMore == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as containerSurveyCard, so both refer to one
      // card.
      return new LayoutSurveyBinding((CardView) rootView, constraintLayout, containerSurveyCard,
          ivIcon, linearLayoutContent, tvSurveyDescription, tvSurveyShowMore, tvSurveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
