/*
 * Binds the CardView root of layout_emergency_contact_item to its status image, address text and
 * name text. inflate creates the view tree and passes it to bind. bind resolves each child by id
 * and builds the instance through the private constructor. bind also works on a root inflated by
 * other means, provided the ids and the root type match.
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

import com.cydavia.syger.R;

public final class LayoutEmergencyContactItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewContactStatus;

  @NonNull
  public final TextView textViewContactAddress;

  @NonNull
  public final TextView textViewContactName;

  private LayoutEmergencyContactItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewContactStatus, @NonNull TextView textViewContactAddress,
      @NonNull TextView textViewContactName) {
    this.rootView = rootView;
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
  public static LayoutEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only contributes layout parameters. Attaching
    // happens below when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emergency_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is status image, then address, then name. On the first null, control leaves
    // this block with id set to that child's resource id, and the remaining lookups are skipped.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root element is not a CardView.
      return new LayoutEmergencyContactItemBinding((CardView) rootView, imageViewContactStatus,
          textViewContactAddress, textViewContactName);
    }
    // Turns the numeric id into a readable resource name for the message. For example, when the
    // name view is absent, the text ends in id/textView_contactName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
