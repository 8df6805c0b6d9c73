/*
 * Lends QR fragments a fragment-scoped QRViewModel whose channel is set up in each onViewCreated,
 * and the host activity as UICommunicationListener.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseQRFragment : Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: QRViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement UICommunicationListener; on a failed cast only a log is written
        // and the field stays unset, so any later use of it throws.
        try {
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
