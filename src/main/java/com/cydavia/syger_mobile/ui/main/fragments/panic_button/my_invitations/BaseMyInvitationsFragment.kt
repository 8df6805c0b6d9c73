/*
 * Gives invitation fragments a shared base: a fragment-scoped MyInvitationsViewModel and the
 * host's UICommunicationListener, taken in onAttach. Once the view is created, the view model is
 * told to set up its channel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseMyInvitationsFragment : Fragment() {
    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: MyInvitationsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the cast failure is only logged and the
        // lateinit property stays unset.
        try {
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
