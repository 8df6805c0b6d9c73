/*
 * Binds the layout_announcment_only_text layout, whose only required child is the TextView
 * tvAnnouncment1Title under a ConstraintLayout root. Both inflate overloads end in bind, which
 * throws a NullPointerException naming that id when it is absent.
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

import com.cydavia.syger.R;

public final class LayoutAnnouncmentOnlyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnnouncment1Title;

  private LayoutAnnouncmentOnlyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnnouncment1Title) {
    this.rootView = rootView;
    this.tvAnnouncment1Title = tvAnnouncment1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncmentOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncmentOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_announcment_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncmentOnlyTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a break here always reports tvAnnouncment1Title.
      id = R.id.tvAnnouncment1Title;
      TextView tvAnnouncment1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment1Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutAnnouncmentOnlyTextBinding((ConstraintLayout) rootView, tvAnnouncment1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
