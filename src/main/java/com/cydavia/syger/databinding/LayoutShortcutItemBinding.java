/*
 * Binds the shortcut item layout, whose root is a CardView, to an icon ImageView, an inner
 * ConstraintLayout container and a name TextView. Both inflate methods end in bind. bind finds the
 * three children by id in order and wraps them with the root, or throws a NullPointerException
 * that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutShortcutItemBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind, so getRoot returns a CardView without further
   * casting by callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvName;

  private LayoutShortcutItemBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. Attaching happens only through addView when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Unlike the root, the container is looked up as a child, so a layout without
      // layout_container fails here even though ivIcon was found.
      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If the layout's root is not a CardView, this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new LayoutShortcutItemBinding((CardView) rootView, ivIcon, layoutContainer, tvName);
    }
    // Reached only via a break, so id always holds one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
