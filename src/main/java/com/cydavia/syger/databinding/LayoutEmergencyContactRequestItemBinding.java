/*
 * Binds the CardView root of layout_emergency_contact_request_item to its accept and reject
 * buttons, status image, address text and name text. Callers either inflate the layout here, which
 * then delegates to bind, or call bind on an existing root. Every field is non-null once
 * construction succeeds, because bind refuses to build an instance while any of the five children
 * is absent.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

public final class LayoutEmergencyContactRequestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both buttons are exposed directly so that callers can attach their own click handling. The
   * layout must contain both, or bind throws before an instance exists.
   */
  @NonNull
  public final MaterialButton btnAcceptRequest;

  @NonNull
  public final MaterialButton btnRejectRequest;

  @NonNull
  public final ImageView imageViewContactStatus;

  @NonNull
  public final TextView textViewContactAddress;

  @NonNull
  public final TextView textViewContactName;

  private LayoutEmergencyContactRequestItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAcceptRequest, @NonNull MaterialButton btnRejectRequest,
      @NonNull ImageView imageViewContactStatus, @NonNull TextView textViewContactAddress,
      @NonNull TextView textViewContactName) {
    this.rootView = rootView;
    this.btnAcceptRequest = btnAcceptRequest;
    this.btnRejectRequest = btnRejectRequest;
    this.imageViewContactStatus = imageViewContactStatus;
    this.textViewContactAddress = textViewContactAddress;
    this.textViewContactName = textViewContactName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyContactRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater does not attach the view itself. When
    // attachToParent is true, the explicit addView below does the attaching instead, and a null
    // parent then raises a NullPointerException.
    View root = inflater.inflate(R.layout.layout_emergency_contact_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactRequestItemBinding bind(@NonNull View rootView) {
    int id;
    // The five children are checked in declaration order: accept button, reject button, status
    // image, address, name. If both buttons were missing, id would still hold btn_acceptRequest
    // when the block exits, because only the first gap is reported.
    missingId: {
      id = R.id.btn_acceptRequest;
      MaterialButton btnAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptRequest == null) {
        break missingId;
      }

      id = R.id.btn_rejectRequest;
      MaterialButton btnRejectRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectRequest == null) {
        break missingId;
      }

      id = R.id.imageView_contactStatus;
      ImageView imageViewContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactStatus == null) {
        break missingId;
      }

      id = R.id.textView_contactAddress;
      TextView textViewContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactAddress == null) {
        break missingId;
      }

      id = R.id.textView_contactName;
      TextView textViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even after all
      // children were found.
      return new LayoutEmergencyContactRequestItemBinding((CardView) rootView, btnAcceptRequest,
          btnRejectRequest, imageViewContactStatus, textViewContactAddress, textViewContactName);
    }
    // This is reached only through a break, so id always refers to a child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
