/*
 * Keeps typed references to the views of the frequent-visit detail layout, so callers can reach
 * them without their own lookups. Both inflate paths build the layout and pass its root to bind.
 * bind looks up each required child by id and only then calls the private constructor, so every
 * field on a returned instance is non-null. If any child is absent, binding stops with an
 * exception that names that id.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.cydavia.syger.R;

public final class FragmentFrequentVisitsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAccessHistory;

  @NonNull
  public final FloatingActionButton btnDeleteVisit;

  @NonNull
  public final FloatingActionButton btnEditVisit;

  @NonNull
  public final FloatingActionButton btnShareQR;

  @NonNull
  public final ChipGroup chipGroupAccessDays;

  @NonNull
  public final ShapeableImageView imageViewProfilePhoto;

  @NonNull
  public final TextView textViewAccessDays;

  @NonNull
  public final TextView textViewVisitName;

  /**
   * Private, so bind is the only way to get an instance; it stores the references and does no
   * lookup or checking of its own.
   */
  private FragmentFrequentVisitsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAccessHistory, @NonNull FloatingActionButton btnDeleteVisit,
      @NonNull FloatingActionButton btnEditVisit, @NonNull FloatingActionButton btnShareQR,
      @NonNull ChipGroup chipGroupAccessDays, @NonNull ShapeableImageView imageViewProfilePhoto,
      @NonNull TextView textViewAccessDays, @NonNull TextView textViewVisitName) {
    this.rootView = rootView;
    this.btnAccessHistory = btnAccessHistory;
    this.btnDeleteVisit = btnDeleteVisit;
    this.btnEditVisit = btnEditVisit;
    this.btnShareQR = btnShareQR;
    this.chipGroupAccessDays = chipGroupAccessDays;
    this.imageViewProfilePhoto = imageViewProfilePhoto;
    this.textViewAccessDays = textViewAccessDays;
    this.textViewVisitName = textViewVisitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentVisitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout root's own layout parameters are not
    // applied until something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout root
    // rather than the parent; the parent still supplies the root's layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_frequent_visits_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentVisitsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first absent view; if btn_deleteVisit and textView_visitName are both absent, only
    // btn_deleteVisit is reported.
    missingId: {
      id = R.id.btn_accessHistory;
      FloatingActionButton btnAccessHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessHistory == null) {
        break missingId;
      }

      id = R.id.btn_deleteVisit;
      FloatingActionButton btnDeleteVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVisit == null) {
        break missingId;
      }

      id = R.id.btn_editVisit;
      FloatingActionButton btnEditVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnEditVisit == null) {
        break missingId;
      }

      id = R.id.btn_shareQR;
      FloatingActionButton btnShareQR = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQR == null) {
        break missingId;
      }

      id = R.id.chipGroup_accessDays;
      ChipGroup chipGroupAccessDays = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAccessDays == null) {
        break missingId;
      }

      id = R.id.imageView_profilePhoto;
      ShapeableImageView imageViewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.textView_accessDays;
      TextView textViewAccessDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessDays == null) {
        break missingId;
      }

      id = R.id.textView_visitName;
      TextView textViewVisitName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentFrequentVisitsDetailBinding((ConstraintLayout) rootView, btnAccessHistory,
          btnDeleteVisit, btnEditVisit, btnShareQR, chipGroupAccessDays, imageViewProfilePhoto,
          textViewAccessDays, textViewVisitName);
    }
    // Labels and local variables live in separate namespaces, so this local does not clash with
    // the label; getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
