/*
 * Binds the account-state layout: a PDFView, a ProgressBar, a year Spinner and its label TextView,
 * all inside a root ConstraintLayout. inflate builds R.layout.fragment_my_account_state and passes
 * its root to bind. bind resolves the four child views by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws and names the first id missing from the
 * layout.
 */
package com.cydavia.syger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cydavia.syger.R;

public final class FragmentMyAccountStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfViewAccountState;

  @NonNull
  public final ProgressBar progressBarAccountState;

  @NonNull
  public final Spinner spinnerYearSelection;

  @NonNull
  public final TextView textViewYearSelection;

  /**
   * This constructor is called only from bind, after every lookup has returned a view.
   */
  private FragmentMyAccountStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfViewAccountState, @NonNull ProgressBar progressBarAccountState,
      @NonNull Spinner spinnerYearSelection, @NonNull TextView textViewYearSelection) {
    this.rootView = rootView;
    this.pdfViewAccountState = pdfViewAccountState;
    this.progressBarAccountState = progressBarAccountState;
    this.spinnerYearSelection = spinnerYearSelection;
    this.textViewYearSelection = textViewYearSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_my_account_state, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its lookup means a break leaves id naming the failed view; if
    // spinner_yearSelection is absent, the PDF view and the progress bar have already been found
    // and the final label is never looked up.
    missingId: {
      id = R.id.pdfView_accountState;
      PDFView pdfViewAccountState = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewAccountState == null) {
        break missingId;
      }

      id = R.id.progressBar_accountState;
      ProgressBar progressBarAccountState = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccountState == null) {
        break missingId;
      }

      id = R.id.spinner_yearSelection;
      Spinner spinnerYearSelection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYearSelection == null) {
        break missingId;
      }

      id = R.id.textView_yearSelection;
      TextView textViewYearSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewYearSelection == null) {
        break missingId;
      }

      // All four child views exist at this point; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentMyAccountStateBinding((ConstraintLayout) rootView, pdfViewAccountState,
          progressBarAccountState, spinnerYearSelection, textViewYearSelection);
    }
    // The stored id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
