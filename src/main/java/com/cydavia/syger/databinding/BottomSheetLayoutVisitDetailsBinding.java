/*
 * Holds typed, non-null references to the views of R.layout.bottom_sheet_layout_visit_details, so
 * callers reach them without repeated lookups. A caller either uses inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree inflated elsewhere. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Only when every view is found does it build the binding,
 * whose fields never change afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

/**
 * Each public view field is final and set once in the private constructor, so an instance can only
 * come from bind, and bind has already checked that none of the fields is null.
 */
public final class BottomSheetLayoutVisitDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the view it was given here after casting, so this is the same
   * object as containerBottomSheetVisitDetails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnShareQR;

  /**
   * Not looked up by id. bind assigns the root view itself to this field, so it and rootView
   * always refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout containerBottomSheetVisitDetails;

  @NonNull
  public final ImageView ivQR;

  /**
   * The LinearLayout and TextView fields are filled in bind in the order they are declared here,
   * and each id must exist somewhere under the root or bind throws.
   */
  @NonNull
  public final LinearLayout linearLayoutFechaEntrada;

  @NonNull
  public final LinearLayout linearLayoutFechaSalida;

  @NonNull
  public final LinearLayout linearLayoutFechaVisita;

  @NonNull
  public final LinearLayout linearLayoutMarbete;

  @NonNull
  public final LinearLayout linearLayoutNombreVisitante;

  @NonNull
  public final LinearLayout linearLayoutPlacas;

  @NonNull
  public final LinearLayout linearLayoutProvider;

  @NonNull
  public final LinearLayout linearLayoutVigenciaQR;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvEntrada;

  @NonNull
  public final TextView tvEntradaEntrada;

  @NonNull
  public final TextView tvFechaVisita;

  @NonNull
  public final TextView tvFechaVisitaEntrada;

  @NonNull
  public final TextView tvFechaVisitaSalida;

  @NonNull
  public final TextView tvMarbete;

  @NonNull
  public final TextView tvMarbeteEntrada;

  @NonNull
  public final TextView tvPlacas;

  @NonNull
  public final TextView tvPlacasEntrada;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderEntrada;

  @NonNull
  public final TextView tvSalidaEntrada;

  @NonNull
  public final TextView tvVigenciaQR;

  @NonNull
  public final TextView tvVigenciaQREntrada;

  @NonNull
  public final TextView tvVisitante;

  @NonNull
  public final TextView tvVisitanteEntrada;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The constructor itself does nothing but store them.
   */
  private BottomSheetLayoutVisitDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnShareQR, @NonNull CoordinatorLayout containerBottomSheetVisitDetails,
      @NonNull ImageView ivQR, @NonNull LinearLayout linearLayoutFechaEntrada,
      @NonNull LinearLayout linearLayoutFechaSalida, @NonNull LinearLayout linearLayoutFechaVisita,
      @NonNull LinearLayout linearLayoutMarbete, @NonNull LinearLayout linearLayoutNombreVisitante,
      @NonNull LinearLayout linearLayoutPlacas, @NonNull LinearLayout linearLayoutProvider,
      @NonNull LinearLayout linearLayoutVigenciaQR, @NonNull TextView textView2,
      @NonNull TextView tvEntrada, @NonNull TextView tvEntradaEntrada,
      @NonNull TextView tvFechaVisita, @NonNull TextView tvFechaVisitaEntrada,
      @NonNull TextView tvFechaVisitaSalida, @NonNull TextView tvMarbete,
      @NonNull TextView tvMarbeteEntrada, @NonNull TextView tvPlacas,
      @NonNull TextView tvPlacasEntrada, @NonNull TextView tvProvider,
      @NonNull TextView tvProviderEntrada, @NonNull TextView tvSalidaEntrada,
      @NonNull TextView tvVigenciaQR, @NonNull TextView tvVigenciaQREntrada,
      @NonNull TextView tvVisitante, @NonNull TextView tvVisitanteEntrada) {
    this.rootView = rootView;
    this.btnShareQR = btnShareQR;
    this.containerBottomSheetVisitDetails = containerBottomSheetVisitDetails;
    this.ivQR = ivQR;
    this.linearLayoutFechaEntrada = linearLayoutFechaEntrada;
    this.linearLayoutFechaSalida = linearLayoutFechaSalida;
    this.linearLayoutFechaVisita = linearLayoutFechaVisita;
    this.linearLayoutMarbete = linearLayoutMarbete;
    this.linearLayoutNombreVisitante = linearLayoutNombreVisitante;
    this.linearLayoutPlacas = linearLayoutPlacas;
    this.linearLayoutProvider = linearLayoutProvider;
    this.linearLayoutVigenciaQR = linearLayoutVigenciaQR;
    this.textView2 = textView2;
    this.tvEntrada = tvEntrada;
    this.tvEntradaEntrada = tvEntradaEntrada;
    this.tvFechaVisita = tvFechaVisita;
    this.tvFechaVisitaEntrada = tvFechaVisitaEntrada;
    this.tvFechaVisitaSalida = tvFechaVisitaSalida;
    this.tvMarbete = tvMarbete;
    this.tvMarbeteEntrada = tvMarbeteEntrada;
    this.tvPlacas = tvPlacas;
    this.tvPlacasEntrada = tvPlacasEntrada;
    this.tvProvider = tvProvider;
    this.tvProviderEntrada = tvProviderEntrada;
    this.tvSalidaEntrada = tvSalidaEntrada;
    this.tvVigenciaQR = tvVigenciaQR;
    this.tvVigenciaQREntrada = tvVigenciaQREntrada;
    this.tvVisitante = tvVisitante;
    this.tvVisitanteEntrada = tvVisitanteEntrada;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, LayoutInflater cannot resolve the root's layout_*
    // attributes against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching is done separately below, so the view passed to bind is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_visit_details, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id makes bind throw here, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutVisitDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this sequence. If several ids are missing, only the first one in this order
      // is reported.
      id = R.id.btnShareQR;
      // findChildViewById searches the root's descendants. If a view with this id exists but is
      // not a MaterialButton, the assignment fails with ClassCastException instead of the
      // missing-id exception.
      MaterialButton btnShareQR = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQR == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after btnShareQR has already been found.
      CoordinatorLayout containerBottomSheetVisitDetails = (CoordinatorLayout) rootView;

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.linearLayoutFechaEntrada;
      LinearLayout linearLayoutFechaEntrada = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFechaEntrada == null) {
        break missingId;
      }

      id = R.id.linearLayoutFechaSalida;
      LinearLayout linearLayoutFechaSalida = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFechaSalida == null) {
        break missingId;
      }

      id = R.id.linearLayoutFechaVisita;
      LinearLayout linearLayoutFechaVisita = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFechaVisita == null) {
        break missingId;
      }

      id = R.id.linearLayoutMarbete;
      LinearLayout linearLayoutMarbete = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMarbete == null) {
        break missingId;
      }

      id = R.id.linearLayoutNombreVisitante;
      LinearLayout linearLayoutNombreVisitante = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNombreVisitante == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlacas;
      LinearLayout linearLayoutPlacas = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlacas == null) {
        break missingId;
      }

      id = R.id.linearLayoutProvider;
      LinearLayout linearLayoutProvider = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProvider == null) {
        break missingId;
      }

      id = R.id.linearLayoutVigenciaQR;
      LinearLayout linearLayoutVigenciaQR = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVigenciaQR == null) {
        break missingId;
      }

      // The same pattern repeats for every TextView: a view that exists but is of another class
      // fails on assignment, while an absent one breaks out with id still set to the value it was
      // just given.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvEntrada;
      TextView tvEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrada == null) {
        break missingId;
      }

      id = R.id.tvEntradaEntrada;
      TextView tvEntradaEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvEntradaEntrada == null) {
        break missingId;
      }

      id = R.id.tvFechaVisita;
      TextView tvFechaVisita = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaVisita == null) {
        break missingId;
      }

      id = R.id.tvFechaVisitaEntrada;
      TextView tvFechaVisitaEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaVisitaEntrada == null) {
        break missingId;
      }

      id = R.id.tvFechaVisitaSalida;
      TextView tvFechaVisitaSalida = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaVisitaSalida == null) {
        break missingId;
      }

      id = R.id.tvMarbete;
      TextView tvMarbete = ViewBindings.findChildViewById(rootView, id);
      if (tvMarbete == null) {
        break missingId;
      }

      id = R.id.tvMarbeteEntrada;
      TextView tvMarbeteEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvMarbeteEntrada == null) {
        break missingId;
      }

      id = R.id.tvPlacas;
      TextView tvPlacas = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacas == null) {
        break missingId;
      }

      id = R.id.tvPlacasEntrada;
      TextView tvPlacasEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacasEntrada == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvProviderEntrada;
      TextView tvProviderEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderEntrada == null) {
        break missingId;
      }

      id = R.id.tvSalidaEntrada;
      TextView tvSalidaEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvSalidaEntrada == null) {
        break missingId;
      }

      id = R.id.tvVigenciaQR;
      TextView tvVigenciaQR = ViewBindings.findChildViewById(rootView, id);
      if (tvVigenciaQR == null) {
        break missingId;
      }

      id = R.id.tvVigenciaQREntrada;
      TextView tvVigenciaQREntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvVigenciaQREntrada == null) {
        break missingId;
      }

      id = R.id.tvVisitante;
      TextView tvVisitante = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitante == null) {
        break missingId;
      }

      id = R.id.tvVisitanteEntrada;
      TextView tvVisitanteEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitanteEntrada == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast again for the
      // rootView parameter, which makes it the same object as containerBottomSheetVisitDetails.
      return new BottomSheetLayoutVisitDetailsBinding((CoordinatorLayout) rootView, btnShareQR,
          containerBottomSheetVisitDetails, ivQR, linearLayoutFechaEntrada, linearLayoutFechaSalida,
          linearLayoutFechaVisita, linearLayoutMarbete, linearLayoutNombreVisitante,
          linearLayoutPlacas, linearLayoutProvider, linearLayoutVigenciaQR, textView2, tvEntrada,
          tvEntradaEntrada, tvFechaVisita, tvFechaVisitaEntrada, tvFechaVisitaSalida, tvMarbete,
          tvMarbeteEntrada, tvPlacas, tvPlacasEntrada, tvProvider, tvProviderEntrada,
          tvSalidaEntrada, tvVigenciaQR, tvVigenciaQREntrada, tvVisitante, tvVisitanteEntrada);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, and the message names
    // only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
