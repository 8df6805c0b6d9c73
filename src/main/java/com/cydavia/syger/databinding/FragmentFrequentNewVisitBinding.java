/*
 * Gives typed, final access to fifteen views of a scrolling form layout. These are a submit
 * button, a chip group with seven day chips, a photo area with its image, a name field and its
 * input layout, and two text views. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves each ID once, in the order listed, and throws at the first
 * missing view. A returned instance therefore has all fields non-null. getRoot yields the
 * ScrollView that hosts the whole form.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

public final class FragmentFrequentNewVisitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNewVisit;

  @NonNull
  public final Chip chipFriday;

  /**
   * Holds the group that contains the seven day chips, yet each chip is still looked up separately
   * from rootView rather than through this group.
   */
  @NonNull
  public final ChipGroup chipGroupAccessDays;

  @NonNull
  public final Chip chipMonday;

  @NonNull
  public final Chip chipSaturday;

  @NonNull
  public final Chip chipSunday;

  @NonNull
  public final Chip chipThursday;

  @NonNull
  public final Chip chipTuesday;

  @NonNull
  public final Chip chipWednesday;

  /**
   * A ConstraintLayout nested below the root, separate from the root container itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEditPhoto;

  @NonNull
  public final ShapeableImageView imageViewProfilePhoto;

  @NonNull
  public final TextInputEditText textInputEditTextVisitName;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAccessDays;

  /**
   * Private with sixteen parameters filled only by bind, so argument order must match the call in
   * bind exactly. Swapping two Chip arguments would compile and silently bind the wrong days.
   */
  private FragmentFrequentNewVisitBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNewVisit, @NonNull Chip chipFriday,
      @NonNull ChipGroup chipGroupAccessDays, @NonNull Chip chipMonday,
      @NonNull Chip chipSaturday, @NonNull Chip chipSunday, @NonNull Chip chipThursday,
      @NonNull Chip chipTuesday, @NonNull Chip chipWednesday,
      @NonNull ConstraintLayout constraintLayoutEditPhoto,
      @NonNull ShapeableImageView imageViewProfilePhoto,
      @NonNull TextInputEditText textInputEditTextVisitName,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextView textView7,
      @NonNull TextView textViewAccessDays) {
    this.rootView = rootView;
    this.btnNewVisit = btnNewVisit;
    this.chipFriday = chipFriday;
    this.chipGroupAccessDays = chipGroupAccessDays;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.constraintLayoutEditPhoto = constraintLayoutEditPhoto;
    this.imageViewProfilePhoto = imageViewProfilePhoto;
    this.textInputEditTextVisitName = textInputEditTextVisitName;
    this.textInputLayout3 = textInputLayout3;
    this.textView7 = textView7;
    this.textViewAccessDays = textViewAccessDays;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and its layout attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentNewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives correct layout params without attaching; a true
    // attachToParent together with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_frequent_new_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentNewVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labeled block with id naming the missing view; only when
    // all fifteen are found does control reach the return.
    missingId: {
      id = R.id.btn_newVisit;
      MaterialButton btnNewVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnNewVisit == null) {
        break missingId;
      }

      id = R.id.chip_friday;
      // Each of the seven chip lookups is a separate required check, so dropping any single day
      // from the layout makes bind fail.
      Chip chipFriday = ViewBindings.findChildViewById(rootView, id);
      if (chipFriday == null) {
        break missingId;
      }

      id = R.id.chipGroup_accessDays;
      ChipGroup chipGroupAccessDays = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAccessDays == null) {
        break missingId;
      }

      id = R.id.chip_monday;
      Chip chipMonday = ViewBindings.findChildViewById(rootView, id);
      if (chipMonday == null) {
        break missingId;
      }

      id = R.id.chip_saturday;
      Chip chipSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chipSaturday == null) {
        break missingId;
      }

      id = R.id.chip_sunday;
      Chip chipSunday = ViewBindings.findChildViewById(rootView, id);
      if (chipSunday == null) {
        break missingId;
      }

      id = R.id.chip_thursday;
      Chip chipThursday = ViewBindings.findChildViewById(rootView, id);
      if (chipThursday == null) {
        break missingId;
      }

      id = R.id.chip_tuesday;
      Chip chipTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chipTuesday == null) {
        break missingId;
      }

      id = R.id.chip_wednesday;
      Chip chipWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chipWednesday == null) {
        break missingId;
      }

      id = R.id.constraintLayout_editPhoto;
      ConstraintLayout constraintLayoutEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_profilePhoto;
      ShapeableImageView imageViewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVisitName;
      TextInputEditText textInputEditTextVisitName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVisitName == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      // The lookup targets this layout-assigned ID as written, so renaming it in the layout breaks
      // the binding until this code matches again.
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView_accessDays;
      TextView textViewAccessDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessDays == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; any other type throws
      // ClassCastException after all lookups have passed.
      return new FragmentFrequentNewVisitBinding((ScrollView) rootView, btnNewVisit, chipFriday,
          chipGroupAccessDays, chipMonday, chipSaturday, chipSunday, chipThursday, chipTuesday,
          chipWednesday, constraintLayoutEditPhoto, imageViewProfilePhoto,
          textInputEditTextVisitName, textInputLayout3, textView7, textViewAccessDays);
    }
    // For example, if chip_saturday were removed, the btn_newVisit, chip_friday,
    // chipGroup_accessDays and chip_monday lookups would pass, the fifth would break, and the
    // message would end in "id/chip_saturday" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
