/*
 * Base for the visit-details bottom sheets. On attach it takes the host context as its
 * UICommunicationListener. Once the view exists, it calls setupChannel on a
 * VisitsBottomSheetViewModel scoped to this fragment. Subclasses inherit both the listener and the
 * view model.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseBottomSheetDialog(): BottomSheetDialogFragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: VisitsBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement UICommunicationListener, the cast fails and only an
            // error is logged, so the field stays unassigned.
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("${context} must implement UICommunicationListener")
        }
    }
}
