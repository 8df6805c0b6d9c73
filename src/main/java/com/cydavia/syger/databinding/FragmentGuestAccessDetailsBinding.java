/*
 * Exposes every widget of the fragment_guest_access_details layout as a typed final field, so
 * callers reach each view without their own lookups. Callers either go through one of the two
 * inflate methods, which build the view tree and hand its root to bind, or call bind directly on a
 * root they already hold. bind looks up fifty-five descendants by id in a fixed order and builds
 * the object only when every one is found. The first absent id ends the search with a
 * NullPointerException that names it. Once built, an instance only holds references and never
 * queries the tree again, so views swapped in later are not seen through its fields.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydavia.syger.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; the private constructor
 * means instances come only from bind, directly or through inflate, and so always hold a complete
 * set of views.
 */
public final class FragmentGuestAccessDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as the public
   * containerGuestAccessDetails field, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five MaterialButton fields, like every public field here, are non-null on any instance,
   * because bind refuses to build one while any lookup returned null.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGenerateInputFrequentVisit;

  @NonNull
  public final MaterialButton btnGenerateInputNormaltVisit;

  @NonNull
  public final MaterialButton btnGenerateOutputFrequentVisit;

  @NonNull
  public final MaterialButton btnGenerateOutputNormaltVisit;

  /**
   * Both CardView fields are looked up among rootView's descendants, so a card can sit at any
   * depth in the layout, not only directly under the root.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  /**
   * Three of these four ConstraintLayout fields are found by id beneath the root;
   * containerGuestAccessDetails is the root itself, cast rather than searched for.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAddIdentificationGuestAccess;

  @NonNull
  public final ConstraintLayout constraintLayoutFrequentVisits;

  @NonNull
  public final ConstraintLayout constraintLayoutNormalVisits;

  @NonNull
  public final ConstraintLayout containerGuestAccessDetails;

  /**
   * Guideline views are invisible helpers used for positioning, yet they are required here: if one
   * is removed from the layout, bind fails as it would for a visible widget.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ShapeableImageView imageViewVisitPhoto;

  @NonNull
  public final ImageView ivIdentificacionAccessDetails;

  @NonNull
  public final LinearLayout linearLayoutDomicilioGuestAccessDetails;

  @NonNull
  public final LinearLayout linearLayoutFechaVisitaGuestAccessDetails;

  @NonNull
  public final LinearLayout linearLayoutNombreResidenteGuestAccessDetails;

  @NonNull
  public final LinearLayout linearLayoutNombreVisitanteGuestAccessDetails;

  @NonNull
  public final LinearLayout linearLayoutVigenciaGuestAccessDetails;

  /**
   * Only the view is held here; bind attaches no adapter or layout manager, so the caller must set
   * those before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvGuestAccess;

  /**
   * Eight TextInputEditText fields sit beside eight TextInputLayout fields further down; each pair
   * is looked up separately by its own id, so renaming one id in the layout breaks only that
   * lookup.
   */
  @NonNull
  public final TextInputEditText textInputEditTextMarbete;

  @NonNull
  public final TextInputEditText textInputEditTextMarbeteGAD;

  @NonNull
  public final TextInputEditText textInputEditTextPlacas;

  @NonNull
  public final TextInputEditText textInputEditTextPlacasGAD;

  @NonNull
  public final TextInputEditText textInputEditTextVehicleColor;

  @NonNull
  public final TextInputEditText textInputEditTextVehicleModel;

  @NonNull
  public final TextInputEditText textInputEditTextVehiclePassengers;

  @NonNull
  public final TextInputEditText textInputEditTextVehicleProvider;

  /**
   * textInputLayout and textInputLayout2 carry their ids unchanged; the ids differ only by the
   * trailing digit, so pick the one that matches the layout when editing.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayoutMarbete;

  @NonNull
  public final TextInputLayout textInputLayoutPlacas;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleColor;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleModel;

  @NonNull
  public final TextInputLayout textInputLayoutVehiclePassengers;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleProvider;

  /**
   * Eighteen TextView fields follow; several come in pairs where one name adds the suffix Entrada,
   * and each member of a pair is a separate view with its own id.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDebitMessageFrequent;

  @NonNull
  public final TextView textViewDebitMessageNormalVisit;

  @NonNull
  public final TextView textViewResidentAddress;

  @NonNull
  public final TextView textViewResidentName;

  @NonNull
  public final TextView textViewVisitName;

  @NonNull
  public final TextView tvComprobanteAccessDetails;

  @NonNull
  public final TextView tvDomicilioGuestAccessDetails;

  @NonNull
  public final TextView tvDomicilioGuestAccessDetailsEntrada;

  @NonNull
  public final TextView tvFechaVisitaGuestAccessDetails;

  @NonNull
  public final TextView tvFechaVisitaGuestAccessDetailsEntrada;

  @NonNull
  public final TextView tvIdentificacionAccessDetails;

  @NonNull
  public final TextView tvResidenteGuestAccessDetails;

  @NonNull
  public final TextView tvResidenteGuestAccessDetailsEntrada;

  @NonNull
  public final TextView tvVigenciaGuestAccessDetails;

  @NonNull
  public final TextView tvVigenciaGuestAccessDetailsEntrada;

  @NonNull
  public final TextView tvVisitanteGuestAccessDetails;

  @NonNull
  public final TextView tvVisitanteGuestAccessDetailsEntrada;

  /**
   * The last field in the order bind checks, so it is reported as missing only when all fifty-four
   * other lookups succeeded.
   */
  @NonNull
  public final Guideline verticalGuidelineFrecuentVisit;

  /**
   * Takes the root plus the fifty-six public views in the same order as the field declarations;
   * bind must pass arguments in exactly this order, since many neighbours share a type and a swap
   * would still compile.
   */
  private FragmentGuestAccessDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGenerateInputFrequentVisit,
      @NonNull MaterialButton btnGenerateInputNormaltVisit,
      @NonNull MaterialButton btnGenerateOutputFrequentVisit,
      @NonNull MaterialButton btnGenerateOutputNormaltVisit, @NonNull CardView cardView3,
      @NonNull CardView cardView4,
      @NonNull ConstraintLayout constraintLayoutAddIdentificationGuestAccess,
      @NonNull ConstraintLayout constraintLayoutFrequentVisits,
      @NonNull ConstraintLayout constraintLayoutNormalVisits,
      @NonNull ConstraintLayout containerGuestAccessDetails, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ShapeableImageView imageViewVisitPhoto,
      @NonNull ImageView ivIdentificacionAccessDetails,
      @NonNull LinearLayout linearLayoutDomicilioGuestAccessDetails,
      @NonNull LinearLayout linearLayoutFechaVisitaGuestAccessDetails,
      @NonNull LinearLayout linearLayoutNombreResidenteGuestAccessDetails,
      @NonNull LinearLayout linearLayoutNombreVisitanteGuestAccessDetails,
      @NonNull LinearLayout linearLayoutVigenciaGuestAccessDetails,
      @NonNull RecyclerView rvGuestAccess, @NonNull TextInputEditText textInputEditTextMarbete,
      @NonNull TextInputEditText textInputEditTextMarbeteGAD,
      @NonNull TextInputEditText textInputEditTextPlacas,
      @NonNull TextInputEditText textInputEditTextPlacasGAD,
      @NonNull TextInputEditText textInputEditTextVehicleColor,
      @NonNull TextInputEditText textInputEditTextVehicleModel,
      @NonNull TextInputEditText textInputEditTextVehiclePassengers,
      @NonNull TextInputEditText textInputEditTextVehicleProvider,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayoutMarbete,
      @NonNull TextInputLayout textInputLayoutPlacas,
      @NonNull TextInputLayout textInputLayoutVehicleColor,
      @NonNull TextInputLayout textInputLayoutVehicleModel,
      @NonNull TextInputLayout textInputLayoutVehiclePassengers,
      @NonNull TextInputLayout textInputLayoutVehicleProvider, @NonNull TextView textView3,
      @NonNull TextView textViewDebitMessageFrequent,
      @NonNull TextView textViewDebitMessageNormalVisit, @NonNull TextView textViewResidentAddress,
      @NonNull TextView textViewResidentName, @NonNull TextView textViewVisitName,
      @NonNull TextView tvComprobanteAccessDetails, @NonNull TextView tvDomicilioGuestAccessDetails,
      @NonNull TextView tvDomicilioGuestAccessDetailsEntrada,
      @NonNull TextView tvFechaVisitaGuestAccessDetails,
      @NonNull TextView tvFechaVisitaGuestAccessDetailsEntrada,
      @NonNull TextView tvIdentificacionAccessDetails,
      @NonNull TextView tvResidenteGuestAccessDetails,
      @NonNull TextView tvResidenteGuestAccessDetailsEntrada,
      @NonNull TextView tvVigenciaGuestAccessDetails,
      @NonNull TextView tvVigenciaGuestAccessDetailsEntrada,
      @NonNull TextView tvVisitanteGuestAccessDetails,
      @NonNull TextView tvVisitanteGuestAccessDetailsEntrada,
      @NonNull Guideline verticalGuidelineFrecuentVisit) {
    // The assignments only copy references; no view is changed, so building the binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGenerateInputFrequentVisit = btnGenerateInputFrequentVisit;
    this.btnGenerateInputNormaltVisit = btnGenerateInputNormaltVisit;
    this.btnGenerateOutputFrequentVisit = btnGenerateOutputFrequentVisit;
    this.btnGenerateOutputNormaltVisit = btnGenerateOutputNormaltVisit;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.constraintLayoutAddIdentificationGuestAccess = constraintLayoutAddIdentificationGuestAccess;
    this.constraintLayoutFrequentVisits = constraintLayoutFrequentVisits;
    this.constraintLayoutNormalVisits = constraintLayoutNormalVisits;
    this.containerGuestAccessDetails = containerGuestAccessDetails;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageViewVisitPhoto = imageViewVisitPhoto;
    this.ivIdentificacionAccessDetails = ivIdentificacionAccessDetails;
    this.linearLayoutDomicilioGuestAccessDetails = linearLayoutDomicilioGuestAccessDetails;
    this.linearLayoutFechaVisitaGuestAccessDetails = linearLayoutFechaVisitaGuestAccessDetails;
    this.linearLayoutNombreResidenteGuestAccessDetails = linearLayoutNombreResidenteGuestAccessDetails;
    this.linearLayoutNombreVisitanteGuestAccessDetails = linearLayoutNombreVisitanteGuestAccessDetails;
    this.linearLayoutVigenciaGuestAccessDetails = linearLayoutVigenciaGuestAccessDetails;
    this.rvGuestAccess = rvGuestAccess;
    this.textInputEditTextMarbete = textInputEditTextMarbete;
    this.textInputEditTextMarbeteGAD = textInputEditTextMarbeteGAD;
    this.textInputEditTextPlacas = textInputEditTextPlacas;
    this.textInputEditTextPlacasGAD = textInputEditTextPlacasGAD;
    this.textInputEditTextVehicleColor = textInputEditTextVehicleColor;
    this.textInputEditTextVehicleModel = textInputEditTextVehicleModel;
    this.textInputEditTextVehiclePassengers = textInputEditTextVehiclePassengers;
    this.textInputEditTextVehicleProvider = textInputEditTextVehicleProvider;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayoutMarbete = textInputLayoutMarbete;
    this.textInputLayoutPlacas = textInputLayoutPlacas;
    this.textInputLayoutVehicleColor = textInputLayoutVehicleColor;
    this.textInputLayoutVehicleModel = textInputLayoutVehicleModel;
    this.textInputLayoutVehiclePassengers = textInputLayoutVehiclePassengers;
    this.textInputLayoutVehicleProvider = textInputLayoutVehicleProvider;
    this.textView3 = textView3;
    this.textViewDebitMessageFrequent = textViewDebitMessageFrequent;
    this.textViewDebitMessageNormalVisit = textViewDebitMessageNormalVisit;
    this.textViewResidentAddress = textViewResidentAddress;
    this.textViewResidentName = textViewResidentName;
    this.textViewVisitName = textViewVisitName;
    this.tvComprobanteAccessDetails = tvComprobanteAccessDetails;
    this.tvDomicilioGuestAccessDetails = tvDomicilioGuestAccessDetails;
    this.tvDomicilioGuestAccessDetailsEntrada = tvDomicilioGuestAccessDetailsEntrada;
    this.tvFechaVisitaGuestAccessDetails = tvFechaVisitaGuestAccessDetails;
    this.tvFechaVisitaGuestAccessDetailsEntrada = tvFechaVisitaGuestAccessDetailsEntrada;
    this.tvIdentificacionAccessDetails = tvIdentificacionAccessDetails;
    this.tvResidenteGuestAccessDetails = tvResidenteGuestAccessDetails;
    this.tvResidenteGuestAccessDetailsEntrada = tvResidenteGuestAccessDetailsEntrada;
    this.tvVigenciaGuestAccessDetails = tvVigenciaGuestAccessDetails;
    this.tvVigenciaGuestAccessDetailsEntrada = tvVigenciaGuestAccessDetailsEntrada;
    this.tvVisitanteGuestAccessDetails = tvVisitanteGuestAccessDetails;
    this.tvVisitanteGuestAccessDetailsEntrada = tvVisitanteGuestAccessDetailsEntrada;
    // Every final field is assigned exactly once here, which Java requires before the constructor
    // ends.
    this.verticalGuidelineFrecuentVisit = verticalGuidelineFrecuentVisit;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent, such as a fragment inflating its own content
   * view.
   */
  @NonNull
  public static FragmentGuestAccessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not turned into LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, since the parent is then used for
   * addView; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentGuestAccessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would then cast the parent to ConstraintLayout and
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_guest_access_details, parent, false);
    // Attaching by hand after inflating gives the same end state as attachToRoot true while still
    // keeping the layout root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception from bind, after
    // the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every required id; the method either
   * returns a complete binding or throws, and never returns null.
   */
  @NonNull
  public static FragmentGuestAccessDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block used as a single exit: every break jumps to the code after the block, where id
    // still holds the id that was not found; the local String below reuses the name missingId,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id must be set before each lookup; Java accepts reading id after the block only because
      // every break comes after such an assignment, so a new lookup has to follow the same
      // pattern.
      id = R.id.btn_cancel;
      // ViewBindings.findChildViewById returns null when no descendant of rootView carries the id,
      // and the null check that follows turns that into a jump out of the block.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // For example, if btn_cancel is found but this lookup returns null, the block exits with id
      // set to btn_generateInputFrequentVisit, and the lookups after it never run.
      id = R.id.btn_generateInputFrequentVisit;
      MaterialButton btnGenerateInputFrequentVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateInputFrequentVisit == null) {
        break missingId;
      }

      id = R.id.btn_generateInputNormaltVisit;
      MaterialButton btnGenerateInputNormaltVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateInputNormaltVisit == null) {
        break missingId;
      }

      id = R.id.btn_generateOutputFrequentVisit;
      MaterialButton btnGenerateOutputFrequentVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOutputFrequentVisit == null) {
        break missingId;
      }

      id = R.id.btn_generateOutputNormaltVisit;
      MaterialButton btnGenerateOutputNormaltVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOutputNormaltVisit == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Lookups run in the order of the field declarations, so when several views are absent only
      // the first in this sequence is reported; fixing it and retrying may reveal the next.
      id = R.id.constraintLayoutAddIdentificationGuestAccess;
      ConstraintLayout constraintLayoutAddIdentificationGuestAccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddIdentificationGuestAccess == null) {
        break missingId;
      }

      id = R.id.constraintLayout_frequentVisits;
      ConstraintLayout constraintLayoutFrequentVisits = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFrequentVisits == null) {
        break missingId;
      }

      id = R.id.constraintLayout_normalVisits;
      ConstraintLayout constraintLayoutNormalVisits = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNormalVisits == null) {
        break missingId;
      }

      // No lookup and no null check for this field, since it is the root itself; if rootView is
      // not a ConstraintLayout this cast throws ClassCastException, which happens only after the
      // ten lookups above succeeded.
      ConstraintLayout containerGuestAccessDetails = (ConstraintLayout) rootView;

      // Resumes the id lookups after the root-only field; the guidelines are required even though
      // nothing draws them.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Typed as ShapeableImageView, so a plain ImageView with this id would fail the assignment
      // inside findChildViewById's generic return rather than return null.
      id = R.id.imageView_visitPhoto;
      ShapeableImageView imageViewVisitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisitPhoto == null) {
        break missingId;
      }

      id = R.id.ivIdentificacionAccessDetails;
      ImageView ivIdentificacionAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificacionAccessDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutDomicilioGuestAccessDetails;
      LinearLayout linearLayoutDomicilioGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDomicilioGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutFechaVisitaGuestAccessDetails;
      LinearLayout linearLayoutFechaVisitaGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFechaVisitaGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutNombreResidenteGuestAccessDetails;
      LinearLayout linearLayoutNombreResidenteGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNombreResidenteGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutNombreVisitanteGuestAccessDetails;
      LinearLayout linearLayoutNombreVisitanteGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNombreVisitanteGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutVigenciaGuestAccessDetails;
      LinearLayout linearLayoutVigenciaGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVigenciaGuestAccessDetails == null) {
        break missingId;
      }

      // The list view is found like any other widget; its items live in a separate tree built by
      // whatever adapter the caller sets.
      id = R.id.rvGuestAccess;
      RecyclerView rvGuestAccess = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestAccess == null) {
        break missingId;
      }

      // The eight edit-text lookups run before their eight layout lookups, even though each edit
      // text sits inside a TextInputLayout in typical layouts; order here follows field order, not
      // nesting.
      id = R.id.textInputEditTextMarbete;
      TextInputEditText textInputEditTextMarbete = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMarbete == null) {
        break missingId;
      }

      id = R.id.textInputEditTextMarbeteGAD;
      TextInputEditText textInputEditTextMarbeteGAD = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMarbeteGAD == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPlacas;
      TextInputEditText textInputEditTextPlacas = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPlacas == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPlacasGAD;
      TextInputEditText textInputEditTextPlacasGAD = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPlacasGAD == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehicleColor;
      TextInputEditText textInputEditTextVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehicleColor == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehicleModel;
      TextInputEditText textInputEditTextVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehicleModel == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehiclePassengers;
      TextInputEditText textInputEditTextVehiclePassengers = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehiclePassengers == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVehicleProvider;
      TextInputEditText textInputEditTextVehicleProvider = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVehicleProvider == null) {
        break missingId;
      }

      // The TextInputLayout lookups start here; each is found by its own id, independent of
      // whether its edit text was found above.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMarbete;
      TextInputLayout textInputLayoutMarbete = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMarbete == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPlacas;
      TextInputLayout textInputLayoutPlacas = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPlacas == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehicleColor;
      TextInputLayout textInputLayoutVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehicleColor == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehicleModel;
      TextInputLayout textInputLayoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehiclePassengers;
      TextInputLayout textInputLayoutVehiclePassengers = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehiclePassengers == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVehicleProvider;
      TextInputLayout textInputLayoutVehicleProvider = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVehicleProvider == null) {
        break missingId;
      }

      // The eighteen TextView lookups start here and make up about a third of the checks, so a
      // renamed text id is the most likely cause of a failure late in this sequence.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_debitMessageFrequent;
      TextView textViewDebitMessageFrequent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitMessageFrequent == null) {
        break missingId;
      }

      id = R.id.textView_debitMessageNormalVisit;
      TextView textViewDebitMessageNormalVisit = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitMessageNormalVisit == null) {
        break missingId;
      }

      id = R.id.textView_residentAddress;
      TextView textViewResidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewResidentAddress == null) {
        break missingId;
      }

      id = R.id.textView_residentName;
      TextView textViewResidentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewResidentName == null) {
        break missingId;
      }

      id = R.id.textView_visitName;
      TextView textViewVisitName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitName == null) {
        break missingId;
      }

      // From here the views with and without the Entrada suffix alternate in pairs, checking the
      // plain name first, so a missing plain view is reported before its partner.
      id = R.id.tvComprobanteAccessDetails;
      TextView tvComprobanteAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvComprobanteAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvDomicilioGuestAccessDetails;
      TextView tvDomicilioGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDomicilioGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvDomicilioGuestAccessDetailsEntrada;
      TextView tvDomicilioGuestAccessDetailsEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvDomicilioGuestAccessDetailsEntrada == null) {
        break missingId;
      }

      id = R.id.tvFechaVisitaGuestAccessDetails;
      TextView tvFechaVisitaGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaVisitaGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvFechaVisitaGuestAccessDetailsEntrada;
      TextView tvFechaVisitaGuestAccessDetailsEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaVisitaGuestAccessDetailsEntrada == null) {
        break missingId;
      }

      id = R.id.tvIdentificacionAccessDetails;
      TextView tvIdentificacionAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificacionAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvResidenteGuestAccessDetails;
      TextView tvResidenteGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenteGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvResidenteGuestAccessDetailsEntrada;
      TextView tvResidenteGuestAccessDetailsEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenteGuestAccessDetailsEntrada == null) {
        break missingId;
      }

      id = R.id.tvVigenciaGuestAccessDetails;
      TextView tvVigenciaGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVigenciaGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvVigenciaGuestAccessDetailsEntrada;
      TextView tvVigenciaGuestAccessDetailsEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvVigenciaGuestAccessDetailsEntrada == null) {
        break missingId;
      }

      id = R.id.tvVisitanteGuestAccessDetails;
      TextView tvVisitanteGuestAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitanteGuestAccessDetails == null) {
        break missingId;
      }

      id = R.id.tvVisitanteGuestAccessDetailsEntrada;
      TextView tvVisitanteGuestAccessDetailsEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitanteGuestAccessDetailsEntrada == null) {
        break missingId;
      }

      // Last lookup; reaching past its check means all fifty-five searched views exist, so
      // construction below cannot see a null.
      id = R.id.verticalGuidelineFrecuentVisit;
      Guideline verticalGuidelineFrecuentVisit = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineFrecuentVisit == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it is the same object already cast for
      // containerGuestAccessDetails, so both fields refer to one view.
      return new FragmentGuestAccessDetailsBinding((ConstraintLayout) rootView, btnCancel,
          btnGenerateInputFrequentVisit, btnGenerateInputNormaltVisit,
          btnGenerateOutputFrequentVisit, btnGenerateOutputNormaltVisit, cardView3, cardView4,
          constraintLayoutAddIdentificationGuestAccess, constraintLayoutFrequentVisits,
          constraintLayoutNormalVisits, containerGuestAccessDetails, guideline2, guideline3,
          imageViewVisitPhoto, ivIdentificacionAccessDetails,
          linearLayoutDomicilioGuestAccessDetails, linearLayoutFechaVisitaGuestAccessDetails,
          linearLayoutNombreResidenteGuestAccessDetails,
          linearLayoutNombreVisitanteGuestAccessDetails, linearLayoutVigenciaGuestAccessDetails,
          rvGuestAccess, textInputEditTextMarbete, textInputEditTextMarbeteGAD,
          textInputEditTextPlacas, textInputEditTextPlacasGAD, textInputEditTextVehicleColor,
          textInputEditTextVehicleModel, textInputEditTextVehiclePassengers,
          textInputEditTextVehicleProvider, textInputLayout, textInputLayout2,
          textInputLayoutMarbete, textInputLayoutPlacas, textInputLayoutVehicleColor,
          textInputLayoutVehicleModel, textInputLayoutVehiclePassengers,
          textInputLayoutVehicleProvider, textView3, textViewDebitMessageFrequent,
          textViewDebitMessageNormalVisit, textViewResidentAddress, textViewResidentName,
          textViewVisitName, tvComprobanteAccessDetails, tvDomicilioGuestAccessDetails,
          tvDomicilioGuestAccessDetailsEntrada, tvFechaVisitaGuestAccessDetails,
          tvFechaVisitaGuestAccessDetailsEntrada, tvIdentificacionAccessDetails,
          tvResidenteGuestAccessDetails, tvResidenteGuestAccessDetailsEntrada,
          tvVigenciaGuestAccessDetails, tvVigenciaGuestAccessDetailsEntrada,
          tvVisitanteGuestAccessDetails, tvVisitanteGuestAccessDetailsEntrada,
          verticalGuidelineFrecuentVisit);
    }
    // Reached only through a break, so id names the first view not found; getResourceName gives
    // the full package:type/entry form, for instance ending in id/btn_generateInputFrequentVisit
    // in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers of bind and inflate
    // never need a null check on the result but must not expect to recover a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
