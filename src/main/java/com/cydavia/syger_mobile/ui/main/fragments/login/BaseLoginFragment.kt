/*
 * Base for the login screens. Each fragment gets its own LoginViewModel, sets up its channel every
 * time a view is created, and keeps the host as a UICommunicationListener when attached.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseLoginFragment : Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: LoginViewModel by viewModels()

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
            // The failed cast is only logged, so uiCommunicationListener stays uninitialized and
            // reading it later throws.
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
