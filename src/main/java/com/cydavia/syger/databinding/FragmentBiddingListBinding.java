/*
 * Binds R.layout.fragment_bidding_list and exposes only its ConstraintLayout root, with no child
 * views. inflate creates the root, optionally attaches it and passes it to bind, which checks for
 * null and casts.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydavia.syger.R;

public final class FragmentBiddingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root is the only state held.
     */
    private FragmentBiddingListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBiddingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBiddingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bidding_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBiddingListBinding bind(@NonNull View rootView) {
        // Explicit null check because no id lookup runs here; a null root fails with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws ClassCastException here.
        return new FragmentBiddingListBinding((ConstraintLayout) rootView);
    }
}
