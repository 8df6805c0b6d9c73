/*
 * Binds the message list layout, giving typed access to an extended floating button for new
 * messages, the RecyclerView for the list, and a LinearLayout with an ImageView for the empty-list
 * case. inflate builds R.layout.fragment_messages_list and passes the root to bind. bind looks up
 * the four child views by id and builds the instance only if all of them exist; otherwise it
 * throws and names the first missing id. getRoot returns the same ConstraintLayout that was passed
 * to bind.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cydavia.syger.R;

public final class FragmentMessagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton efabNewMessage;

  @NonNull
  public final ImageView ivMessagesEmptyList;

  @NonNull
  public final LinearLayout layoutMessagesEmptyList;

  @NonNull
  public final RecyclerView rvMessagesList;

  /**
   * This constructor is reached only through bind, which guarantees that none of its arguments is
   * null.
   */
  private FragmentMessagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton efabNewMessage,
      @NonNull ImageView ivMessagesEmptyList, @NonNull LinearLayout layoutMessagesEmptyList,
      @NonNull RecyclerView rvMessagesList) {
    this.rootView = rootView;
    this.efabNewMessage = efabNewMessage;
    this.ivMessagesEmptyList = ivMessagesEmptyList;
    this.layoutMessagesEmptyList = layoutMessagesEmptyList;
    this.rvMessagesList = rvMessagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params for the root are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching set to false, inflate returns the layout root, which bind needs; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_messages_list, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the first absent view; for
    // example, a missing rvMessagesList exits with id equal to R.id.rvMessagesList.
    missingId: {
      id = R.id.efab_new_message;
      ExtendedFloatingActionButton efabNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (efabNewMessage == null) {
        break missingId;
      }

      id = R.id.ivMessagesEmptyList;
      ImageView ivMessagesEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagesEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutMessagesEmptyList;
      LinearLayout layoutMessagesEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagesEmptyList == null) {
        break missingId;
      }

      id = R.id.rvMessagesList;
      RecyclerView rvMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessagesList == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed; it needs the root to be a
      // ConstraintLayout, or the cast throws.
      return new FragmentMessagesListBinding((ConstraintLayout) rootView, efabNewMessage,
          ivMessagesEmptyList, layoutMessagesEmptyList, rvMessagesList);
    }
    // getResourceName turns the stored id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
