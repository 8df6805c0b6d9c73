/*
 * Binds R.layout.fragment_add_payment_three, whose root is a ConstraintLayout, and exposes three
 * buttons, an ImageView, a LinearLayout, a TextView and the root itself as final fields. Both
 * inflate overloads inflate the layout without attaching it, attach it on request and then hand
 * the root to bind. bind checks the children in declaration order and throws on the first one that
 * is absent, so a returned binding has every field set.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

/**
 * Holds no state beyond the view references, all fixed in the constructor.
 */
public final class FragmentAddPaymentThreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGuardarPago;

    @NonNull
    public final Button btnSelectPhotoAddPaymentThree;

    @NonNull
    public final Button btnTakePhotoAddPaymentThree;

    /**
     * The same object as rootView: bind takes it from the root by a cast rather than by an id
     * lookup, so container and getRoot() return one instance.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivPaymentVoucher;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView tvComprobante;

    private FragmentAddPaymentThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnGuardarPago, @NonNull Button btnSelectPhotoAddPaymentThree,
            @NonNull Button btnTakePhotoAddPaymentThree,
            @NonNull ConstraintLayout container, @NonNull ImageView ivPaymentVoucher,
            @NonNull LinearLayout linearLayout2, @NonNull TextView tvComprobante) {
        this.rootView = rootView;
        this.btnGuardarPago = btnGuardarPago;
        this.btnSelectPhotoAddPaymentThree = btnSelectPhotoAddPaymentThree;
        this.btnTakePhotoAddPaymentThree = btnTakePhotoAddPaymentThree;
        this.container = container;
        this.ivPaymentVoucher = ivPaymentVoucher;
        this.linearLayout2 = linearLayout2;
        this.tvComprobante = tvComprobante;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPaymentThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching is a separate
        // step below.
        View root = inflater.inflate(R.layout.fragment_add_payment_three, parent, false);
        if (attachToParent) {
            // parent is used only when attachToParent is true, so the one-argument inflate can
            // pass null safely.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPaymentThreeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every null lookup breaks to the throw after this block; falling through to the return
        // means all six child lookups succeeded.
        missingId: {
            id = R.id.btnGuardarPago;
            Button btnGuardarPago = ViewBindings.findChildViewById(rootView, id);
            if (btnGuardarPago == null) {
                break missingId;
            }

            id = R.id.btnSelectPhotoAddPaymentThree;
            Button btnSelectPhotoAddPaymentThree = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPhotoAddPaymentThree == null) {
                break missingId;
            }

            id = R.id.btnTakePhotoAddPaymentThree;
            Button btnTakePhotoAddPaymentThree = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhotoAddPaymentThree == null) {
                break missingId;
            }

            // Needs no null check because rootView is non-null; a root of another class throws
            // ClassCastException at this point, before the ImageView is looked up.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ivPaymentVoucher;
            ImageView ivPaymentVoucher = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentVoucher == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tvComprobante;
            TextView tvComprobante = ViewBindings.findChildViewById(rootView, id);
            if (tvComprobante == null) {
                break missingId;
            }

            // Casts rootView a second time for the root field; it succeeds because the cast for
            // container already passed.
            return new FragmentAddPaymentThreeBinding((ConstraintLayout) rootView, btnGuardarPago,
                    btnSelectPhotoAddPaymentThree, btnTakePhotoAddPaymentThree, container,
                    ivPaymentVoucher, linearLayout2, tvComprobante);
        }
        // id still holds the failed lookup. If btnTakePhotoAddPaymentThree is absent, the first
        // two buttons were found, id equals its R.id value, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
