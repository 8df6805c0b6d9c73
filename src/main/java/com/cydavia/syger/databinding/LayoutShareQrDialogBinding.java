/*
 * Binds the QR sharing dialog layout to typed fields: the root, a container, the QR ImageView, two
 * TextViews used as buttons, and three text views for title and body. inflate creates the view
 * tree and passes it to bind, and bind also works on a root from elsewhere. bind takes the
 * container straight from the root, then looks up the six children in order. It either returns the
 * filled binding or throws a NullPointerException naming the first id it could not find.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutShareQrDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout containerDialogShareQr;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final TextView positiveButtonLayoutShareQr;

  @NonNull
  public final TextView shareQrButton;

  @NonNull
  public final TextView tvBodyInfoShareQR;

  @NonNull
  public final TextView tvBodyShareQR;

  @NonNull
  public final TextView tvTitleShareQR;

  private LayoutShareQrDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDialogShareQr, @NonNull ImageView ivQR,
      @NonNull TextView positiveButtonLayoutShareQr, @NonNull TextView shareQrButton,
      @NonNull TextView tvBodyInfoShareQR, @NonNull TextView tvBodyShareQR,
      @NonNull TextView tvTitleShareQR) {
    this.rootView = rootView;
    this.containerDialogShareQr = containerDialogShareQr;
    this.ivQR = ivQR;
    this.positiveButtonLayoutShareQr = positiveButtonLayoutShareQr;
    this.shareQrButton = shareQrButton;
    this.tvBodyInfoShareQR = tvBodyInfoShareQR;
    this.tvBodyShareQR = tvBodyShareQR;
    this.tvTitleShareQR = tvTitleShareQR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done separately below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareQrDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container needs no lookup because it is the root, so it can never be the missing view.
      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerDialogShareQr = (ConstraintLayout) rootView;

      // From here on, each id is stored before its lookup so that a break leaves the failing id
      // for the message below.
      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.positive_button_layout_share_qr;
      TextView positiveButtonLayoutShareQr = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonLayoutShareQr == null) {
        break missingId;
      }

      id = R.id.share_qr__button;
      TextView shareQrButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQrButton == null) {
        break missingId;
      }

      id = R.id.tvBodyInfoShareQR;
      TextView tvBodyInfoShareQR = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyInfoShareQR == null) {
        break missingId;
      }

      id = R.id.tvBodyShareQR;
      TextView tvBodyShareQR = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyShareQR == null) {
        break missingId;
      }

      id = R.id.tvTitleShareQR;
      TextView tvTitleShareQR = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShareQR == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, so getRoot() and
      // containerDialogShareQr return the same view.
      return new LayoutShareQrDialogBinding((ConstraintLayout) rootView, containerDialogShareQr,
          ivQR, positiveButtonLayoutShareQr, shareQrButton, tvBodyInfoShareQR, tvBodyShareQR,
          tvTitleShareQR);
    }
    // For example, with no ivQR in the layout, the message ends in id/ivQR and no later views are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
