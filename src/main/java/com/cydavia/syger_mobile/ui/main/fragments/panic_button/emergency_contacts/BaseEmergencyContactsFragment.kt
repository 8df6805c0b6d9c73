/*
 * A base for emergency contact fragments. On attach it takes the host as its
 * UICommunicationListener, and once the view exists it asks its fragment-scoped
 * EmergencyContactsViewModel to set up a channel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
abstract class BaseEmergencyContactsFragment
constructor(): Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: EmergencyContactsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement the interface, the cast error is only logged, which
            // leaves the lateinit field unset, so any later read throws.
            uiCommunicationListener = (context as UICommunicationListener)
        } catch(e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }

    }
}
