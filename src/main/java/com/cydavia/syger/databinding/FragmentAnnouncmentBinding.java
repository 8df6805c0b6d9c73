/*
 * Binds R.layout.fragment_announcment, whose root is a ConstraintLayout, and exposes the root
 * again as containerAnnouncement together with an ImageView, a LinearLayout and a RecyclerView.
 * The inflate overloads create the root, attach it when asked and delegate to bind. bind takes the
 * container from the root directly, then resolves the three children by id, throwing with the name
 * of the first one that is absent.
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

import com.cydavia.syger.R;

public final class FragmentAnnouncmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, so code may use either this field or getRoot().
     */
    @NonNull
    public final ConstraintLayout containerAnnouncement;

    @NonNull
    public final ImageView ivAnnouncmentEmptyList;

    @NonNull
    public final LinearLayout layoutAnnouncmentEmptyList;

    @NonNull
    public final RecyclerView rvAnnouncment;

    private FragmentAnnouncmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerAnnouncement,
            @NonNull ImageView ivAnnouncmentEmptyList,
            @NonNull LinearLayout layoutAnnouncmentEmptyList,
            @NonNull RecyclerView rvAnnouncment) {
        this.rootView = rootView;
        this.containerAnnouncement = containerAnnouncement;
        this.ivAnnouncmentEmptyList = ivAnnouncmentEmptyList;
        this.layoutAnnouncmentEmptyList = layoutAnnouncmentEmptyList;
        this.rvAnnouncment = rvAnnouncment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnnouncmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnnouncmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, affects only the root's layout params here; attaching is done below,
        // and only on request.
        View root = inflater.inflate(R.layout.fragment_announcment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnnouncmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Runs before any id is assigned, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than a missing-view exception.
            ConstraintLayout containerAnnouncement = (ConstraintLayout) rootView;

            // id is first set here; every break below follows an assignment, which is why it is
            // always set when the throw is reached.
            id = R.id.ivAnnouncmentEmptyList;
            ImageView ivAnnouncmentEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (ivAnnouncmentEmptyList == null) {
                break missingId;
            }

            id = R.id.layoutAnnouncmentEmptyList;
            LinearLayout layoutAnnouncmentEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnnouncmentEmptyList == null) {
                break missingId;
            }

            // The RecyclerView is required like the empty-list views, so a layout that lacks any
            // one of the three fails to bind.
            id = R.id.rvAnnouncment;
            RecyclerView rvAnnouncment = ViewBindings.findChildViewById(rootView, id);
            if (rvAnnouncment == null) {
                break missingId;
            }

            // containerAnnouncement and the first argument are the same object, cast twice.
            return new FragmentAnnouncmentBinding((ConstraintLayout) rootView, containerAnnouncement,
                    ivAnnouncmentEmptyList, layoutAnnouncmentEmptyList, rvAnnouncment);
        }
        // The name comes from the root's Resources. If only rvAnnouncment is missing, the first
        // two lookups passed and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
