/*
 * Binds the ConstraintLayout root of layout_incoming_speech_bubble to its hour text and message
 * text. inflate builds the view tree and calls bind, and bind can also be used directly on an
 * existing root. bind builds the instance only after both text views are found by id.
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

public final class LayoutIncomingSpeechBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHourIncoming;

  @NonNull
  public final TextView tvMessageIncoming;

  private LayoutIncomingSpeechBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHourIncoming, @NonNull TextView tvMessageIncoming) {
    this.rootView = rootView;
    this.tvHourIncoming = tvHourIncoming;
    this.tvMessageIncoming = tvMessageIncoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomingSpeechBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomingSpeechBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below. This keeps the parent's
    // layout parameters without attaching twice. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_incoming_speech_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomingSpeechBubbleBinding bind(@NonNull View rootView) {
    int id;
    // tv_hour_incoming is checked before tv_message_incoming. If the hour view is missing, the
    // method exits this block at once, and the message view is never looked up.
    missingId: {
      id = R.id.tv_hour_incoming;
      TextView tvHourIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvHourIncoming == null) {
        break missingId;
      }

      id = R.id.tv_message_incoming;
      TextView tvMessageIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIncoming == null) {
        break missingId;
      }

      return new LayoutIncomingSpeechBubbleBinding((ConstraintLayout) rootView, tvHourIncoming,
          tvMessageIncoming);
    }
    // This line is only reachable through a break, and it names the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
