/*
 * Binds the CardView root of layout_messages_list_item to a LinearLayout, a date text, and title,
 * body and show-more texts. inflate builds the view tree and calls bind. bind resolves each of the
 * five children by id before the private constructor runs, so every public field is non-null on a
 * successful return. Any absent child makes bind throw a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutMessagesListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field holds a container view, not a text view. Like the other fields, it must be found
   * under the root by its id, or binding fails.
   */
  @NonNull
  public final LinearLayout linearLayoutMessageSolved;

  @NonNull
  public final TextView textViewMessageDate;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvShowMoreMessage;

  private LayoutMessagesListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayoutMessageSolved, @NonNull TextView textViewMessageDate,
      @NonNull TextView tvMessageBody, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvShowMoreMessage) {
    this.rootView = rootView;
    this.linearLayoutMessageSolved = linearLayoutMessageSolved;
    this.textViewMessageDate = textViewMessageDate;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageTitle = tvMessageTitle;
    this.tvShowMoreMessage = tvShowMoreMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so only the parent's layout parameters are
    // used. The explicit addView below attaches it when asked, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_messages_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagesListItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. The first null leaves this block with id set to that
    // child. For example, a missing tvMessageBody stops the lookup before tvMessageTitle and
    // tvShowMoreMessage.
    missingId: {
      id = R.id.linearLayoutMessageSolved;
      LinearLayout linearLayoutMessageSolved = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessageSolved == null) {
        break missingId;
      }

      id = R.id.textView_messageDate;
      TextView textViewMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageDate == null) {
        break missingId;
      }

      id = R.id.tvMessageBody;
      TextView tvMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvShowMoreMessage;
      TextView tvShowMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreMessage == null) {
        break missingId;
      }

      // The root is cast to CardView here, and the cast throws ClassCastException if the layout's
      // root element has another type.
      return new LayoutMessagesListItemBinding((CardView) rootView, linearLayoutMessageSolved,
          textViewMessageDate, tvMessageBody, tvMessageTitle, tvShowMoreMessage);
    }
    // This is reached only after a break, so the reported name is always the first missing child
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
