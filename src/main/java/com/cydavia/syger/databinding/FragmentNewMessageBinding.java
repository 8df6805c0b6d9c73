/*
 * Gives typed access to fifteen views of the fragment_new_message layout, whose root is a
 * ScrollView. The views are buttons, image views, containers, and text inputs paired with their
 * TextInputLayouts. inflate turns the layout resource into a view tree and always ends in bind.
 * bind looks each view up by ID in a fixed order and calls the private constructor only when all
 * fifteen are found. As a result, every public field is non-null for the life of the object. A
 * layout edit that drops or renames any of these IDs surfaces as an exception at bind time, naming
 * the first ID that could not be found.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentNewMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAddFilePDF;

  /**
   * Bound from R.id.btn_newMessageCamera. Several field names here drop underscores that their
   * resource IDs keep, so search the layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final MaterialButton btnNewMessageCamera;

  @NonNull
  public final MaterialButton btnNewMessageGallery;

  @NonNull
  public final MaterialButton btnSendNewMessage;

  /**
   * Bound from R.id.constraintLayout_addFile, which is a separate view from containerNewMessage
   * and layoutNewMessageSelectPhoto even though all three share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAddFile;

  @NonNull
  public final ConstraintLayout containerNewMessage;

  @NonNull
  public final ImageView imageViewClearFile;

  @NonNull
  public final ImageView ivNewMessagePhoto;

  /**
   * Bound from R.id.layout_new_message_selectPhoto.
   */
  @NonNull
  public final ConstraintLayout layoutNewMessageSelectPhoto;

  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * Each edit text and its TextInputLayout are bound from separate IDs and are both required.
   * Removing the layout wrapper from the XML breaks bind even if the edit text remains.
   */
  @NonNull
  public final TextInputEditText textInputEditTextNewMessageContent;

  @NonNull
  public final TextInputEditText textInputEditTextNewMessageTitle;

  @NonNull
  public final TextInputLayout textInputLayoutNewMessageContent;

  @NonNull
  public final TextInputLayout textInputLayoutNewMessageTitle;

  @NonNull
  public final TextView tvNewMessageImage;

  /**
   * Private, so bind is the only caller. Arguments are stored without checks because bind passes
   * only views it has already found.
   */
  private FragmentNewMessageBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAddFilePDF, @NonNull MaterialButton btnNewMessageCamera,
      @NonNull MaterialButton btnNewMessageGallery, @NonNull MaterialButton btnSendNewMessage,
      @NonNull ConstraintLayout constraintLayoutAddFile,
      @NonNull ConstraintLayout containerNewMessage, @NonNull ImageView imageViewClearFile,
      @NonNull ImageView ivNewMessagePhoto, @NonNull ConstraintLayout layoutNewMessageSelectPhoto,
      @NonNull LinearLayout linearLayout13,
      @NonNull TextInputEditText textInputEditTextNewMessageContent,
      @NonNull TextInputEditText textInputEditTextNewMessageTitle,
      @NonNull TextInputLayout textInputLayoutNewMessageContent,
      @NonNull TextInputLayout textInputLayoutNewMessageTitle, @NonNull TextView tvNewMessageImage) {
    this.rootView = rootView;
    this.btnAddFilePDF = btnAddFilePDF;
    this.btnNewMessageCamera = btnNewMessageCamera;
    this.btnNewMessageGallery = btnNewMessageGallery;
    this.btnSendNewMessage = btnSendNewMessage;
    this.constraintLayoutAddFile = constraintLayoutAddFile;
    this.containerNewMessage = containerNewMessage;
    this.imageViewClearFile = imageViewClearFile;
    this.ivNewMessagePhoto = ivNewMessagePhoto;
    this.layoutNewMessageSelectPhoto = layoutNewMessageSelectPhoto;
    this.linearLayout13 = linearLayout13;
    this.textInputEditTextNewMessageContent = textInputEditTextNewMessageContent;
    this.textInputEditTextNewMessageTitle = textInputEditTextNewMessageTitle;
    this.textInputLayoutNewMessageContent = textInputLayoutNewMessageContent;
    this.textInputLayoutNewMessageTitle = textInputLayoutNewMessageTitle;
    this.tvNewMessageImage = tvNewMessageImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it while
    // leaving the add to the explicit call below. This avoids adding the view twice.
    View root = inflater.inflate(R.layout.fragment_new_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing: the earliest one in
      // this sequence wins.
      id = R.id.btnAddFilePDF;
      MaterialButton btnAddFilePDF = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFilePDF == null) {
        break missingId;
      }

      id = R.id.btn_newMessageCamera;
      MaterialButton btnNewMessageCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessageCamera == null) {
        break missingId;
      }

      id = R.id.btn_newMessageGallery;
      MaterialButton btnNewMessageGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessageGallery == null) {
        break missingId;
      }

      id = R.id.btnSendNewMessage;
      MaterialButton btnSendNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNewMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout_addFile;
      ConstraintLayout constraintLayoutAddFile = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddFile == null) {
        break missingId;
      }

      id = R.id.container_new_message;
      ConstraintLayout containerNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerNewMessage == null) {
        break missingId;
      }

      id = R.id.imageView_clearFile;
      ImageView imageViewClearFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearFile == null) {
        break missingId;
      }

      id = R.id.ivNewMessagePhoto;
      ImageView ivNewMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMessagePhoto == null) {
        break missingId;
      }

      id = R.id.layout_new_message_selectPhoto;
      ConstraintLayout layoutNewMessageSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMessageSelectPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.textInputEditTextNewMessageContent;
      TextInputEditText textInputEditTextNewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextNewMessageContent == null) {
        break missingId;
      }

      id = R.id.textInputEditTextNewMessageTitle;
      TextInputEditText textInputEditTextNewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextNewMessageTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNewMessageContent;
      TextInputLayout textInputLayoutNewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewMessageContent == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNewMessageTitle;
      TextInputLayout textInputLayoutNewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvNewMessageImage;
      TextView tvNewMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageImage == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentNewMessageBinding((ScrollView) rootView, btnAddFilePDF,
          btnNewMessageCamera, btnNewMessageGallery, btnSendNewMessage, constraintLayoutAddFile,
          containerNewMessage, imageViewClearFile, ivNewMessagePhoto, layoutNewMessageSelectPhoto,
          linearLayout13, textInputEditTextNewMessageContent, textInputEditTextNewMessageTitle,
          textInputLayoutNewMessageContent, textInputLayoutNewMessageTitle, tvNewMessageImage);
    }
    // For example, if only linearLayout13 is absent, nine lookups succeed and id holds
    // R.id.linearLayout13 at the break. The message then carries its full resource name, and the
    // five views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
