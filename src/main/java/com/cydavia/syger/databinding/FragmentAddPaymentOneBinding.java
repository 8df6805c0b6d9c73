/*
 * Binds the layout R.layout.fragment_add_payment_one, whose root is a ScrollView, and exposes
 * fourteen of its descendant views as final fields: one button, a ConstraintLayout, a
 * LinearLayout, a Spinner, five TextInputEditText fields and five TextInputLayout fields. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks the views up by id in a fixed order. It either builds the object from all
 * of them or throws, naming the first id it could not find, so a constructed instance never holds
 * a null field.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

/**
 * Each instance is immutable: every reference is fixed in the private constructor and never
 * reassigned, so a new binding is needed for each newly inflated root.
 */
public final class FragmentAddPaymentOneBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field below is filled from the view that bind found under the matching R.id
     * name, so each field and its id share a spelling.
     */
    @NonNull
    public final Button btnContinueToSecondFragment;

    @NonNull
    public final ConstraintLayout constraintLayoutAddPayment;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Spinner spinnerFormaPago;

    @NonNull
    public final TextInputEditText textInputEditTexObservaciones;

    @NonNull
    public final TextInputEditText textInputEditTextDeposito;

    @NonNull
    public final TextInputEditText textInputEditTextFolio;

    @NonNull
    public final TextInputEditText textInputEditTextMonedero;

    @NonNull
    public final TextInputEditText textInputEditTextMonto;

    /**
     * The TextInputLayout fields are separate views from the TextInputEditText fields, each found
     * under its own id, so code that sets an error or hint on a layout does not reach the edit
     * text through these fields.
     */
    @NonNull
    public final TextInputLayout textInputLayoutDeposito;

    @NonNull
    public final TextInputLayout textInputLayoutFolio;

    @NonNull
    public final TextInputLayout textInputLayoutMonedero;

    @NonNull
    public final TextInputLayout textInputLayoutMonto;

    @NonNull
    public final TextInputLayout textInputLayoutObservaciones;

    private FragmentAddPaymentOneBinding(@NonNull ScrollView rootView,
            @NonNull Button btnContinueToSecondFragment,
            @NonNull ConstraintLayout constraintLayoutAddPayment,
            @NonNull LinearLayout linearLayout, @NonNull Spinner spinnerFormaPago,
            @NonNull TextInputEditText textInputEditTexObservaciones,
            @NonNull TextInputEditText textInputEditTextDeposito,
            @NonNull TextInputEditText textInputEditTextFolio,
            @NonNull TextInputEditText textInputEditTextMonedero,
            @NonNull TextInputEditText textInputEditTextMonto,
            @NonNull TextInputLayout textInputLayoutDeposito,
            @NonNull TextInputLayout textInputLayoutFolio,
            @NonNull TextInputLayout textInputLayoutMonedero,
            @NonNull TextInputLayout textInputLayoutMonto,
            @NonNull TextInputLayout textInputLayoutObservaciones) {
        this.rootView = rootView;
        this.btnContinueToSecondFragment = btnContinueToSecondFragment;
        this.constraintLayoutAddPayment = constraintLayoutAddPayment;
        this.linearLayout = linearLayout;
        this.spinnerFormaPago = spinnerFormaPago;
        this.textInputEditTexObservaciones = textInputEditTexObservaciones;
        this.textInputEditTextDeposito = textInputEditTextDeposito;
        this.textInputEditTextFolio = textInputEditTextFolio;
        this.textInputEditTextMonedero = textInputEditTextMonedero;
        this.textInputEditTextMonto = textInputEditTextMonto;
        this.textInputLayoutDeposito = textInputLayoutDeposito;
        this.textInputLayoutFolio = textInputLayoutFolio;
        this.textInputLayoutMonedero = textInputLayoutMonedero;
        this.textInputLayoutMonto = textInputLayoutMonto;
        this.textInputLayoutObservaciones = textInputLayoutObservaciones;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params
     * derived from a parent.
     */
    @NonNull
    public static FragmentAddPaymentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, when given, only lets the inflater build
        // layout params that match the parent's type for the new root.
        View root = inflater.inflate(R.layout.fragment_add_payment_one, parent, false);
        if (attachToParent) {
            // parent is dereferenced only on this branch, so a null parent is accepted as long as
            // attachToParent is false.
            parent.addView(root);
        }
        // Binding happens after any attach, and the lookups search only the new root's own tree,
        // so the result is the same either way.
        return bind(root);
    }

    @NonNull
    public static FragmentAddPaymentOneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; control reaches
        // the return inside only when all fourteen lookups succeeded.
        missingId: {
            id = R.id.btnContinueToSecondFragment;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id; its generic result is cast to the declared type, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            Button btnContinueToSecondFragment = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueToSecondFragment == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAddPayment;
            ConstraintLayout constraintLayoutAddPayment = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAddPayment == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.spinnerFormaPago;
            Spinner spinnerFormaPago = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFormaPago == null) {
                break missingId;
            }

            id = R.id.textInputEditTexObservaciones;
            TextInputEditText textInputEditTexObservaciones = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTexObservaciones == null) {
                break missingId;
            }

            id = R.id.textInputEditTextDeposito;
            TextInputEditText textInputEditTextDeposito = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextDeposito == null) {
                break missingId;
            }

            id = R.id.textInputEditTextFolio;
            TextInputEditText textInputEditTextFolio = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextFolio == null) {
                break missingId;
            }

            id = R.id.textInputEditTextMonedero;
            TextInputEditText textInputEditTextMonedero = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextMonedero == null) {
                break missingId;
            }

            id = R.id.textInputEditTextMonto;
            TextInputEditText textInputEditTextMonto = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextMonto == null) {
                break missingId;
            }

            id = R.id.textInputLayoutDeposito;
            TextInputLayout textInputLayoutDeposito = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutDeposito == null) {
                break missingId;
            }

            id = R.id.textInputLayoutFolio;
            TextInputLayout textInputLayoutFolio = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutFolio == null) {
                break missingId;
            }

            id = R.id.textInputLayoutMonedero;
            TextInputLayout textInputLayoutMonedero = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutMonedero == null) {
                break missingId;
            }

            id = R.id.textInputLayoutMonto;
            TextInputLayout textInputLayoutMonto = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutMonto == null) {
                break missingId;
            }

            id = R.id.textInputLayoutObservaciones;
            TextInputLayout textInputLayoutObservaciones = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutObservaciones == null) {
                break missingId;
            }

            // The root is cast only after every child has been found; a root that is not a
            // ScrollView throws ClassCastException here, not the missing-view exception.
            return new FragmentAddPaymentOneBinding((ScrollView) rootView,
                    btnContinueToSecondFragment, constraintLayoutAddPayment, linearLayout,
                    spinnerFormaPago, textInputEditTexObservaciones, textInputEditTextDeposito,
                    textInputEditTextFolio, textInputEditTextMonedero, textInputEditTextMonto,
                    textInputLayoutDeposito, textInputLayoutFolio, textInputLayoutMonedero,
                    textInputLayoutMonto, textInputLayoutObservaciones);
        }
        // Reached only through a break, so id holds the first lookup that failed. For example, if
        // the spinner is absent, the four earlier lookups passed, id equals R.id.spinnerFormaPago,
        // and getResourceName returns the full package:id/spinnerFormaPago name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
