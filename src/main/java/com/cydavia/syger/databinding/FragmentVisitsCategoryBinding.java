/*
 * Holds typed references to the four views of the fragment_visits_category layout under a
 * ConstraintLayout root, so callers reach cardView2, recyclerViewVisitsMenu, switchMaterial and
 * textView5 without their own lookups. Both inflate overloads end in bind, which finds each view
 * by id and builds an instance only when all four are present. If one is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cydavia.syger.R;

public final class FragmentVisitsCategoryBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot is the only way to reach it and returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RecyclerView recyclerViewVisitsMenu;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView textView5;

  private FragmentVisitsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull RecyclerView recyclerViewVisitsMenu,
      @NonNull SwitchMaterial switchMaterial, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.recyclerViewVisitsMenu = recyclerViewVisitsMenu;
    this.switchMaterial = switchMaterial;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is never told to attach, so it
    // returns the layout's own root; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_visits_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitsCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in a fixed order, and after the first break the later views are never
      // searched.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_visitsMenu;
      RecyclerView recyclerViewVisitsMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVisitsMenu == null) {
        break missingId;
      }

      id = R.id.switchMaterial;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentVisitsCategoryBinding((ConstraintLayout) rootView, cardView2,
          recyclerViewVisitsMenu, switchMaterial, textView5);
    }
    // getResourceName gives the full package:type/entry form, so a missing switchMaterial yields a
    // message ending in id/switchMaterial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
