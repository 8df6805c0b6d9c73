/*
 * Binds the safeguard notification item layout to its ConstraintLayout root and one title
 * TextView. The inflate methods inflate the layout and delegate to bind. bind looks up the title
 * by id and either wraps both views in a new binding or throws a NullPointerException naming the
 * id.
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

public final class LayoutSafeguardNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewNotificationTitle;

  /**
   * Reached only from bind, after the title view has been found.
   */
  private LayoutSafeguardNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewNotificationTitle) {
    this.rootView = rootView;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSafeguardNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafeguardNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_safeguard_notification_item, parent, false);
    // The inflater call above never attaches, so this is the only place the root joins parent; a
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafeguardNotificationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required view, the block either returns or breaks with id still set to the
    // title's id.
    missingId: {
      id = R.id.textView_notificationTitle;
      TextView textViewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTitle == null) {
        break missingId;
      }

      return new LayoutSafeguardNotificationItemBinding((ConstraintLayout) rootView,
          textViewNotificationTitle);
    }
    // Turns the int id into a readable name of the form package:id/textView_notificationTitle for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
