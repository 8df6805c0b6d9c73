/*
 * Gives guest access detail screens a shared view model and a link to their host. The host is
 * captured as UICommunicationListener when the fragment attaches, and the view model's channel is
 * set up once the view exists.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseGuestAccessDetails : Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: GuestAccessDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() {
        viewModel.setupChannel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, only an error is logged and the field
            // stays unassigned.
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
