/*
 * Binds R.layout.fragment_add_payment_two, whose root is a ConstraintLayout, holding a button, a
 * CardView, a RecyclerView and two TextViews as final fields. The inflate overloads inflate the
 * layout, optionally attach it to a parent and pass the root to bind. bind resolves the five
 * children by id in order and either returns a fully populated binding or throws with the first
 * missing id's name.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

/**
 * The RecyclerView field is only a reference; setting an adapter or layout manager is left to the
 * caller.
 */
public final class FragmentAddPaymentTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinueToThirdFragment;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView rvAddPayment;

    @NonNull
    public final TextView tvSaldo;

    @NonNull
    public final TextView tvSaldoRestante;

    private FragmentAddPaymentTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnContinueToThirdFragment, @NonNull CardView cardView,
            @NonNull RecyclerView rvAddPayment, @NonNull TextView tvSaldo,
            @NonNull TextView tvSaldoRestante) {
        this.rootView = rootView;
        this.btnContinueToThirdFragment = btnContinueToThirdFragment;
        this.cardView = cardView;
        this.rvAddPayment = rvAddPayment;
        this.tvSaldo = tvSaldo;
        this.tvSaldoRestante = tvSaldoRestante;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPaymentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only supplies matching layout params, and
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.fragment_add_payment_two, parent, false);
        if (attachToParent) {
            // parent is dereferenced only here, so passing null is valid when attachToParent is
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPaymentTwoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in field order and stop at the first null, so only one missing id is ever
        // reported, even if several are absent.
        missingId: {
            id = R.id.btnContinueToThirdFragment;
            Button btnContinueToThirdFragment = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueToThirdFragment == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.rvAddPayment;
            // A view found under this id that is not a RecyclerView throws ClassCastException at
            // this assignment, not the missing-view exception.
            RecyclerView rvAddPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvAddPayment == null) {
                break missingId;
            }

            id = R.id.tvSaldo;
            TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
            if (tvSaldo == null) {
                break missingId;
            }

            id = R.id.tvSaldoRestante;
            TextView tvSaldoRestante = ViewBindings.findChildViewById(rootView, id);
            if (tvSaldoRestante == null) {
                break missingId;
            }

            // The root cast is checked only after all five children are found; a root of another
            // type throws ClassCastException here.
            return new FragmentAddPaymentTwoBinding((ConstraintLayout) rootView,
                    btnContinueToThirdFragment, cardView, rvAddPayment, tvSaldo, tvSaldoRestante);
        }
        // Resolves the failing id to its full resource name, for example the name for R.id.tvSaldo
        // when that fourth lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
