/*
 * Gives typed access to the fragment_pdf_viewer layout, under a ConstraintLayout root. The layout
 * holds a PDFView from the barteksc pdfviewer library and a ProgressBar. inflate builds the tree
 * from the layout resource, and bind finds both views before constructing the binding. Neither
 * field is ever null on an instance.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cydavia.syger.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.pdfView. Loading and display of documents is left to callers.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBarPdfViewer;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBarPdfViewer) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBarPdfViewer = progressBarPdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, and attaching happens explicitly
    // below. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar_pdf_viewer;
      ProgressBar progressBarPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPdfViewer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, pdfView,
          progressBarPdfViewer);
    }
    // If pdfView is missing, the progress bar is never looked up and the message names
    // R.id.pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
