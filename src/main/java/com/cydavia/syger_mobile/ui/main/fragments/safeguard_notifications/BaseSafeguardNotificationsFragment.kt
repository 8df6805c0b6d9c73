/*
 * Holds a SafeguardNotificationsViewModel scoped to each subclass fragment and the host activity's
 * UICommunicationListener. onAttach casts the context to the listener before any view exists, and
 * onViewCreated then asks the view model to set up its channel, so subclasses that override
 * onViewCreated must call super.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseSafeguardNotificationsFragment : Fragment() {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes but
     * is not shared with other fragments.
     */
    val viewModel: SafeguardNotificationsViewModel by viewModels()

    lateinit var uiCommunicationListener: UICommunicationListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
