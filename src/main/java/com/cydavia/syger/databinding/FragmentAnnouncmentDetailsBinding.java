/*
 * Binds R.layout.fragment_announcment_details, whose root is a ScrollView, and exposes two
 * MaterialButtons, four TextViews and the root itself as containerAnnouncementDetails. The inflate
 * overloads inflate the layout, attach it when requested and pass the root to bind. bind resolves
 * the children by id in a fixed order and throws with the first missing id's name, so a returned
 * binding has no null fields.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

/**
 * Only the view references are held, each set once in the constructor.
 */
public final class FragmentAnnouncmentDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnAnnouncmentDetailsFile;

    @NonNull
    public final MaterialButton btnAnnouncmentDetailsPhoto;

    /**
     * The same object as rootView, taken from the root by a cast, so getRoot() and this field are
     * interchangeable.
     */
    @NonNull
    public final ScrollView containerAnnouncementDetails;

    @NonNull
    public final TextView tvAnnouncmentDetailsBody;

    @NonNull
    public final TextView tvAnnouncmentDetailsEndDate;

    @NonNull
    public final TextView tvAnnouncmentDetailsStartDate;

    @NonNull
    public final TextView tvAnnouncmentDetailsTitlle;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only when every
     * lookup has returned non-null.
     */
    private FragmentAnnouncmentDetailsBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton btnAnnouncmentDetailsFile,
            @NonNull MaterialButton btnAnnouncmentDetailsPhoto,
            @NonNull ScrollView containerAnnouncementDetails,
            @NonNull TextView tvAnnouncmentDetailsBody,
            @NonNull TextView tvAnnouncmentDetailsEndDate,
            @NonNull TextView tvAnnouncmentDetailsStartDate,
            @NonNull TextView tvAnnouncmentDetailsTitlle) {
        this.rootView = rootView;
        this.btnAnnouncmentDetailsFile = btnAnnouncmentDetailsFile;
        this.btnAnnouncmentDetailsPhoto = btnAnnouncmentDetailsPhoto;
        this.containerAnnouncementDetails = containerAnnouncementDetails;
        this.tvAnnouncmentDetailsBody = tvAnnouncmentDetailsBody;
        this.tvAnnouncmentDetailsEndDate = tvAnnouncmentDetailsEndDate;
        this.tvAnnouncmentDetailsStartDate = tvAnnouncmentDetailsStartDate;
        this.tvAnnouncmentDetailsTitlle = tvAnnouncmentDetailsTitlle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnnouncmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnnouncmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root can be handed to bind whether or not a parent
        // exists; the parent only shapes layout params.
        View root = inflater.inflate(R.layout.fragment_announcment_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent on this branch only.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnnouncmentDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks to the throw at the end of this block; reaching the return means
        // all six child ids were found.
        missingId: {
            id = R.id.btnAnnouncmentDetailsFile;
            MaterialButton btnAnnouncmentDetailsFile = ViewBindings.findChildViewById(rootView, id);
            if (btnAnnouncmentDetailsFile == null) {
                break missingId;
            }

            id = R.id.btnAnnouncmentDetailsPhoto;
            MaterialButton btnAnnouncmentDetailsPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnAnnouncmentDetailsPhoto == null) {
                break missingId;
            }

            // Placed between the button and text lookups; a root that is not a ScrollView throws
            // ClassCastException here, after both buttons have been found.
            ScrollView containerAnnouncementDetails = (ScrollView) rootView;

            id = R.id.tvAnnouncmentDetailsBody;
            TextView tvAnnouncmentDetailsBody = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncmentDetailsBody == null) {
                break missingId;
            }

            id = R.id.tvAnnouncmentDetailsEndDate;
            TextView tvAnnouncmentDetailsEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncmentDetailsEndDate == null) {
                break missingId;
            }

            id = R.id.tvAnnouncmentDetailsStartDate;
            TextView tvAnnouncmentDetailsStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncmentDetailsStartDate == null) {
                break missingId;
            }

            // The id is spelled tvAnnouncmentDetailsTitlle, and the lookup uses that exact
            // spelling, so it must match the id in the layout.
            id = R.id.tvAnnouncmentDetailsTitlle;
            TextView tvAnnouncmentDetailsTitlle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncmentDetailsTitlle == null) {
                break missingId;
            }

            // Casts the root again for the rootView field; this cannot fail here because the
            // earlier cast for the container already succeeded.
            return new FragmentAnnouncmentDetailsBinding((ScrollView) rootView,
                    btnAnnouncmentDetailsFile, btnAnnouncmentDetailsPhoto,
                    containerAnnouncementDetails, tvAnnouncmentDetailsBody,
                    tvAnnouncmentDetailsEndDate, tvAnnouncmentDetailsStartDate,
                    tvAnnouncmentDetailsTitlle);
        }
        // For example, if the end-date TextView is absent, the body lookup passed and id holds
        // R.id.tvAnnouncmentDetailsEndDate, whose full name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
