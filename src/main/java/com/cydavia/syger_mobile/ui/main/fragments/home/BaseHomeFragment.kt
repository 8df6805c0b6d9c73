/*
 * Shared base for the home screen: holds HomeViewModel, takes the host as a UI listener on attach,
 * and asks the view model to set up its channel each time a view is created.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseHomeFragment : Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so again after the view is rebuilt.
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            // Only logs, so the listener stays unset and its first use throws
            // UninitializedPropertyAccessException.
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
