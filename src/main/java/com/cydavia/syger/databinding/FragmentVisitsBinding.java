/*
 * Binds a layout with a button, a card, a RecyclerView, and an empty-list layout with its image.
 * Callers get typed fields to fill the list or show the empty state. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves five views in a fixed order and
 * throws, naming the first missing id, instead of building a partial object.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydavia.syger.R;

public final class FragmentVisitsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public fields below are final and set only by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNuevaVisita;

  @NonNull
  public final CardView cardViewValidity;

  @NonNull
  public final ImageView ivVisitsEmptyList;

  @NonNull
  public final LinearLayout layoutVisitsEmptyList;

  @NonNull
  public final RecyclerView rvMisVisitas;

  /**
   * Only bind calls this constructor, and only after every lookup has produced a non-null view.
   */
  private FragmentVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNuevaVisita, @NonNull CardView cardViewValidity,
      @NonNull ImageView ivVisitsEmptyList, @NonNull LinearLayout layoutVisitsEmptyList,
      @NonNull RecyclerView rvMisVisitas) {
    this.rootView = rootView;
    this.btnNuevaVisita = btnNuevaVisita;
    this.cardViewValidity = cardViewValidity;
    this.ivVisitsEmptyList = ivVisitsEmptyList;
    this.layoutVisitsEmptyList = layoutVisitsEmptyList;
    this.rvMisVisitas = rvMisVisitas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root has no container layout parameters.
   */
  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then optionally calls addView. With attachToParent true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means the returned fields refer to the views that are now
    // in the parent.
    return bind(root);
  }

  /**
   * The first failing lookup decides the message: if btnNuevaVisita and rvMisVisitas are both
   * missing, only btnNuevaVisita is reported.
   */
  @NonNull
  public static FragmentVisitsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNuevaVisita;
      MaterialButton btnNuevaVisita = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevaVisita == null) {
        break missingId;
      }

      id = R.id.cardView_validity;
      CardView cardViewValidity = ViewBindings.findChildViewById(rootView, id);
      if (cardViewValidity == null) {
        break missingId;
      }

      id = R.id.ivVisitsEmptyList;
      ImageView ivVisitsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitsEmptyList == null) {
        break missingId;
      }

      id = R.id.layoutVisitsEmptyList;
      LinearLayout layoutVisitsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitsEmptyList == null) {
        break missingId;
      }

      id = R.id.rvMisVisitas;
      RecyclerView rvMisVisitas = ViewBindings.findChildViewById(rootView, id);
      if (rvMisVisitas == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, but only after all five
      // views were found.
      return new FragmentVisitsBinding((ConstraintLayout) rootView, btnNuevaVisita, cardViewValidity,
          ivVisitsEmptyList, layoutVisitsEmptyList, rvMisVisitas);
    }
    // Reached only after a break, with id set to the failed lookup's id, which getResourceName
    // turns into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
