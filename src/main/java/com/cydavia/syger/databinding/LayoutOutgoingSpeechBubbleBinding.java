/*
 * Binds the outgoing speech bubble layout to typed references for its root ConstraintLayout and
 * two TextViews, one for the hour and one for the message. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws an exception that names the missing id.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutOutgoingSpeechBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHourOutgoing;

  @NonNull
  public final TextView tvMessageOutgoing;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private LayoutOutgoingSpeechBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHourOutgoing, @NonNull TextView tvMessageOutgoing) {
    this.rootView = rootView;
    this.tvHourOutgoing = tvHourOutgoing;
    this.tvMessageOutgoing = tvMessageOutgoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutgoingSpeechBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutgoingSpeechBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but always passes false for attaching.
    // The explicit addView below does the attaching, and with attachToParent true a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_outgoing_speech_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutgoingSpeechBubbleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.tv_hour_outgoing;
      TextView tvHourOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (tvHourOutgoing == null) {
        break missingId;
      }

      id = R.id.tv_message_outgoing;
      TextView tvMessageOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOutgoing == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutOutgoingSpeechBubbleBinding((ConstraintLayout) rootView, tvHourOutgoing,
          tvMessageOutgoing);
    }
    // getResourceName gives the full name, so a missing hour view yields "Missing required view
    // with ID: " followed by a name of the form package:id/tv_hour_outgoing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
