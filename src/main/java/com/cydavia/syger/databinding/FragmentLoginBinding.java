/*
 * Binds the login screen layout and gives typed access to the sign-in button, the user and
 * password edit fields, the TextInputLayouts around them, an image and the forgot-password text.
 * inflate builds R.layout.fragment_login and passes its root to bind. bind resolves each required
 * view by id and either builds the binding or throws, naming the first id it failed to find. The
 * root ScrollView is exposed twice, through getRoot and through fragmentContainer, and both refer
 * to the same object.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The ScrollView that forms the layout root; getRoot returns it, and bind obtains it by casting
   * the view passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnIngresar;

  /**
   * This is the same ScrollView as rootView, because bind takes it from the root itself instead of
   * doing a child lookup.
   */
  @NonNull
  public final ScrollView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputEditText textInputEditTextUser;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUser;

  @NonNull
  public final TextView textViewForgotPassword;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnIngresar,
      @NonNull ScrollView fragmentContainer, @NonNull ImageView imageView,
      @NonNull TextInputEditText textInputEditTextPassword,
      @NonNull TextInputEditText textInputEditTextUser,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutUser,
      @NonNull TextView textViewForgotPassword) {
    this.rootView = rootView;
    this.btnIngresar = btnIngresar;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputEditTextUser = textInputEditTextUser;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUser = textInputLayoutUser;
    this.textViewForgotPassword = textViewForgotPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attaching set to true, inflate would return the
    // parent in place of the login layout root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. Lookups
    // run in field order, and only the first gap is reported.
    missingId: {
      id = R.id.btn_ingresar;
      Button btnIngresar = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresar == null) {
        break missingId;
      }

      // This is a cast, not a lookup. The container is the root itself, which findChildViewById
      // skips, so this step cannot break and leaves id unchanged. A root that is not a ScrollView
      // fails here with ClassCastException.
      ScrollView fragmentContainer = (ScrollView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPassword;
      TextInputEditText textInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditTextUser;
      TextInputEditText textInputEditTextUser = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextUser == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUser;
      TextInputLayout textInputLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUser == null) {
        break missingId;
      }

      id = R.id.textView_forgotPassword;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      // This line runs only after all six child lookups succeed; rootView is passed both as the
      // root and as fragmentContainer.
      return new FragmentLoginBinding((ScrollView) rootView, btnIngresar, fragmentContainer,
          imageView, textInputEditTextPassword, textInputEditTextUser, textInputLayoutPassword,
          textInputLayoutUser, textViewForgotPassword);
    }
    // getResourceName gives the full name, for example "com.cydavia.syger:id/btn_ingresar", so the
    // message shows which id is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as this NullPointerException and never as a null field, which keeps
    // every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
