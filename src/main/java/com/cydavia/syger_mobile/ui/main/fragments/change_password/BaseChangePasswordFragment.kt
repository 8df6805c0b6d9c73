/*
 * Shared base for the change-password screen: holds its view model, takes the host as a UI
 * listener on attach, asks the view model to set up its channel each time a view is created, and
 * offers a click guard for views.
 */
package com.cydavia.syger_mobile.ui.main.fragments.change_password

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseChangePasswordFragment : Fragment() {

    /**
     * Fragment-scoped; the factory comes from getDefaultViewModelProviderFactory in
     * Hilt_ChangePasswordFragment.
     */
    val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Shared by every view using avoidDoubleClick here, so a click on one view also blocks the
     * others during the window.
     */
    private var mLastClickTime: Long = 0

    /* Listener used to communicate with the hosting activity */
    lateinit var uiCommunicationListener: UICommunicationListener

    /**
     * Ignores clicks that come within `time` ms of the last accepted one.
     */
    fun View.avoidDoubleClick( time: Long = 1000, block: () -> Unit) {
        this.setOnClickListener {
            // With time 1000 and a click accepted at 5000 ms, a click at 5600 is dropped (600 <
            // 1000) and one at 6100 runs.
            if (SystemClock.elapsedRealtime() - mLastClickTime < time) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            block()
        }
    }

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
            // Only logs, so the lateinit listener stays unset and its first use throws
            // UninitializedPropertyAccessException.
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
