/*
 * Binds the message history layout: a RecyclerView for the history, a send area with an input
 * field, its TextInputLayout and a floating send button, suggestion buttons and texts, a card and
 * a LinearLayout. inflate builds R.layout.fragment_messages_history and hands the root to bind.
 * bind resolves twelve child views by id in a fixed order and builds the instance only when every
 * one is found. If any is missing, it throws a NullPointerException naming the first absent id.
 * All fields are final and set once, so the instance stays tied to the one view tree it was built
 * from.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentMessagesHistoryBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuggestionFile;

  @NonNull
  public final MaterialButton btnSuggestionPhoto;

  @NonNull
  public final CardView cardView;

  /**
   * This ConstraintLayout is nested inside the root and is a different view from rootView. It is
   * found by a child lookup, even though it has the same type as the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSendMessageContainer;

  @NonNull
  public final FloatingActionButton fabSendMessage;

  @NonNull
  public final LinearLayout linearLayoutSolved;

  @NonNull
  public final RecyclerView rvMessageHistory;

  @NonNull
  public final TextInputEditText textInputEditTextMessageContent;

  @NonNull
  public final TextInputLayout textInputLayoutMessageContent;

  @NonNull
  public final TextView textViewCantSendMessage;

  @NonNull
  public final TextView tvSuggestionMessage;

  @NonNull
  public final TextView tvSuggestionTitle;

  private FragmentMessagesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuggestionFile, @NonNull MaterialButton btnSuggestionPhoto,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayoutSendMessageContainer,
      @NonNull FloatingActionButton fabSendMessage, @NonNull LinearLayout linearLayoutSolved,
      @NonNull RecyclerView rvMessageHistory,
      @NonNull TextInputEditText textInputEditTextMessageContent,
      @NonNull TextInputLayout textInputLayoutMessageContent,
      @NonNull TextView textViewCantSendMessage, @NonNull TextView tvSuggestionMessage,
      @NonNull TextView tvSuggestionTitle) {
    this.rootView = rootView;
    this.btnSuggestionFile = btnSuggestionFile;
    this.btnSuggestionPhoto = btnSuggestionPhoto;
    this.cardView = cardView;
    this.constraintLayoutSendMessageContainer = constraintLayoutSendMessageContainer;
    this.fabSendMessage = fabSendMessage;
    this.linearLayoutSolved = linearLayoutSolved;
    this.rvMessageHistory = rvMessageHistory;
    this.textInputEditTextMessageContent = textInputEditTextMessageContent;
    this.textInputLayoutMessageContent = textInputLayoutMessageContent;
    this.textViewCantSendMessage = textViewCantSendMessage;
    this.tvSuggestionMessage = tvSuggestionMessage;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are resolved without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that inflate returns the layout root and not the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_messages_history, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so when a break leaves the block, id names the
    // failed view. For example, if cardView is missing, the first two buttons are found, the block
    // exits with id set to R.id.cardView, and the nine later ids are never checked.
    missingId: {
      id = R.id.btnSuggestionFile;
      MaterialButton btnSuggestionFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestionFile == null) {
        break missingId;
      }

      id = R.id.btnSuggestionPhoto;
      MaterialButton btnSuggestionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestionPhoto == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSendMessageContainer;
      // findChildViewById searches only the descendants of rootView, so this lookup cannot return
      // the root, even though the two have the same type.
      ConstraintLayout constraintLayoutSendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSendMessageContainer == null) {
        break missingId;
      }

      // Resource ids keep the layout's spelling, so a failure here reports fab_send_message rather
      // than the field name.
      id = R.id.fab_send_message;
      FloatingActionButton fabSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabSendMessage == null) {
        break missingId;
      }

      id = R.id.linearLayoutSolved;
      LinearLayout linearLayoutSolved = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSolved == null) {
        break missingId;
      }

      id = R.id.rvMessageHistory;
      RecyclerView rvMessageHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageHistory == null) {
        break missingId;
      }

      id = R.id.textInputEditTextMessageContent;
      TextInputEditText textInputEditTextMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMessageContent == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMessageContent;
      TextInputLayout textInputLayoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMessageContent == null) {
        break missingId;
      }

      id = R.id.textView_cantSendMessage;
      TextView textViewCantSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCantSendMessage == null) {
        break missingId;
      }

      id = R.id.tvSuggestionMessage;
      TextView tvSuggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.tvSuggestionTitle;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      // This line runs only when all twelve lookups have returned views; the root is cast to
      // ConstraintLayout here, which needs the root to be of that type.
      return new FragmentMessagesHistoryBinding((ConstraintLayout) rootView, btnSuggestionFile,
          btnSuggestionPhoto, cardView, constraintLayoutSendMessageContainer, fabSendMessage,
          linearLayoutSolved, rvMessageHistory, textInputEditTextMessageContent,
          textInputLayoutMessageContent, textViewCantSendMessage, tvSuggestionMessage,
          tvSuggestionTitle);
    }
    // getResourceName turns the id left in id into its full resource name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
