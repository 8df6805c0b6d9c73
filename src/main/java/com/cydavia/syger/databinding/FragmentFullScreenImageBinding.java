/*
 * Binds the two views of the full-screen image layout, an ImageView and a ProgressBar, to typed
 * fields. inflate builds the layout and hands its root to bind, which resolves both children by id
 * before it constructs the instance. A returned binding therefore has both fields set, and if
 * either child is absent the exception names it.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class FragmentFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFullScreenPhoto;

  @NonNull
  public final ProgressBar progressBarFullScreen;

  private FragmentFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFullScreenPhoto, @NonNull ProgressBar progressBarFullScreen) {
    this.rootView = rootView;
    this.ivFullScreenPhoto = ivFullScreenPhoto;
    this.progressBarFullScreen = progressBarFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; the optional
    // attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivFullScreenPhoto is checked first; if both children are absent, the message names that id
    // and the progress bar is never looked up.
    missingId: {
      id = R.id.ivFullScreenPhoto;
      ImageView ivFullScreenPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenPhoto == null) {
        break missingId;
      }

      id = R.id.progress_bar_full_screen;
      ProgressBar progressBarFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFullScreen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // instance exists.
      return new FragmentFullScreenImageBinding((ConstraintLayout) rootView, ivFullScreenPhoto,
          progressBarFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
