/*
 * Wraps one inflated layout in an object holding typed, final references to eight of its views: a
 * button, three text fields and the three input layouts around them. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by ID exactly once and stops
 * at the first one it cannot find. After that, callers read the public fields directly, and
 * getRoot hands back the ConstraintLayout to place on screen. The references are set only at
 * construction, so views added or replaced later are not picked up.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentCambioContrasenaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final TextInputEditText textInputEditTextConfirmPassword;

  @NonNull
  public final TextInputEditText textInputEditTextCurrentPassword;

  @NonNull
  public final TextInputEditText textInputEditTextNewPassword;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout textInputLayoutNewtPassword;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentCambioContrasenaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword,
      @NonNull TextInputEditText textInputEditTextConfirmPassword,
      @NonNull TextInputEditText textInputEditTextCurrentPassword,
      @NonNull TextInputEditText textInputEditTextNewPassword,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutCurrentPassword,
      @NonNull TextInputLayout textInputLayoutNewtPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.textInputEditTextConfirmPassword = textInputEditTextConfirmPassword;
    this.textInputEditTextCurrentPassword = textInputEditTextCurrentPassword;
    this.textInputEditTextNewPassword = textInputEditTextNewPassword;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutCurrentPassword = textInputLayoutCurrentPassword;
    this.textInputLayoutNewtPassword = textInputLayoutNewtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCambioContrasenaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container, and nothing is attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCambioContrasenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params suited to that parent
    // while leaving attachment to the explicit step below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cambio_contrasena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCambioContrasenaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can name it. Reaching the return inside means all
    // seven lookups succeeded.
    missingId: {
      id = R.id.btnChangePassword;
      // findChildViewById searches beneath rootView. The lookups run in this fixed order, and the
      // first miss skips every later check.
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.textInputEditTextConfirmPassword;
      TextInputEditText textInputEditTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCurrentPassword;
      TextInputEditText textInputEditTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditTextNewPassword;
      TextInputEditText textInputEditTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextNewPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmPassword;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCurrentPassword;
      TextInputLayout textInputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNewtPassword;
      TextInputLayout textInputLayoutNewtPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewtPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentCambioContrasenaBinding((ConstraintLayout) rootView, btnChangePassword,
          textInputEditTextConfirmPassword, textInputEditTextCurrentPassword,
          textInputEditTextNewPassword, textInputLayoutConfirmPassword,
          textInputLayoutCurrentPassword, textInputLayoutNewtPassword);
    }
    // getResourceName gives the package-qualified name. For example, if
    // textInputEditTextNewPassword were absent, the first three lookups would pass, the fourth
    // would break, and the message would end in "id/textInputEditTextNewPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
