/*
 * Base bottom sheet that gives subclasses the details ViewModel and the host's
 * UICommunicationListener. onAttach takes the listener from the host context, and onViewCreated
 * then calls setupChannel on the ViewModel so the sheet is wired before subclasses use it.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseAccessLogBottomSheet : BottomSheetDialogFragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    /**
     * viewModels scopes this instance to the sheet fragment, so it is dropped when the sheet is
     * destroyed.
     */
    val viewModel by viewModels<AccessLogBottomSheetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the error is only logged and the
            // lateinit field stays unset, so any later read of it throws.
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
