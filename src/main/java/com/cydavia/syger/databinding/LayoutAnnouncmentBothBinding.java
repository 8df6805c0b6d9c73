/*
 * Binds the layout_announcment_both layout: a ConstraintLayout root containing a second
 * ConstraintLayout named constraintLayout, the LinearLayout linearLayoutContent, and the TextViews
 * textViewAnnouncementDate, tvAnnouncment4Body, tvAnnouncment4Title and tvShowMore. Inflation
 * always passes through bind, which looks up the six children in a fixed order. It throws a
 * NullPointerException with the first missing id and calls the constructor only when all six were
 * found.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydavia.syger.R;

public final class LayoutAnnouncmentBothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under the root, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView textViewAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncment4Body;

  @NonNull
  public final TextView tvAnnouncment4Title;

  @NonNull
  public final TextView tvShowMore;

  private LayoutAnnouncmentBothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayoutContent,
      @NonNull TextView textViewAnnouncementDate, @NonNull TextView tvAnnouncment4Body,
      @NonNull TextView tvAnnouncment4Title, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayoutContent = linearLayoutContent;
    this.textViewAnnouncementDate = textViewAnnouncementDate;
    this.tvAnnouncment4Body = tvAnnouncment4Body;
    this.tvAnnouncment4Title = tvAnnouncment4Title;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncmentBothBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncmentBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call even when attachToParent is true, so root is always the
    // layout's own root; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_announcment_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncmentBothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.textView_announcementDate;
      TextView textViewAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnouncementDate == null) {
        break missingId;
      }

      // Body is checked before title, so when both are missing the message names
      // tvAnnouncment4Body.
      id = R.id.tvAnnouncment4Body;
      TextView tvAnnouncment4Body = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment4Body == null) {
        break missingId;
      }

      id = R.id.tvAnnouncment4Title;
      TextView tvAnnouncment4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncment4Title == null) {
        break missingId;
      }

      // tvShowMore is checked last, so it is reported only when all five earlier views exist.
      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // All six locals are non-null here; the root cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new LayoutAnnouncmentBothBinding((ConstraintLayout) rootView, constraintLayout,
          linearLayoutContent, textViewAnnouncementDate, tvAnnouncment4Body, tvAnnouncment4Title,
          tvShowMore);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // id/textView_announcementDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
