/*
 * Binds the CardView root of layout_emergency_contacts_header to an inner ConstraintLayout
 * container and a title text. inflate builds the view tree and calls bind. bind resolves both
 * children by id and constructs the instance, or it throws a NullPointerException that names the
 * first child it could not find.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutEmergencyContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike rootView, the container is resolved as a child by id, so the layout must give it
   * layout_container.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textViewTitle;

  private LayoutEmergencyContactsHeaderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent's layout parameters still apply.
    // Attaching only happens below, when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_emergency_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the title. If the container is missing, the title is never
    // looked up, and the message reports layout_container.
    missingId: {
      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a CardView, or it throws
      // ClassCastException.
      return new LayoutEmergencyContactsHeaderBinding((CardView) rootView, layoutContainer,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
