/*
 * Base fragment for the new-message screens that gives subclasses a fragment-scoped
 * NewMessageViewModel, the host context cast to UICommunicationListener, and a guard against
 * repeated taps. onAttach sets the listener first, then onViewCreated asks the view model to set
 * up its channel, so subclasses that override onViewCreated must call super. avoidDoubleClick
 * shares one last-click time across every view in the fragment that uses it.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseNewMessageFragment: Fragment() {

    /**
     * Elapsed realtime of the last accepted tap; it starts at 0, so the first tap is accepted
     * unless the device has been up for less than the window.
     */
    private var mLastClickTime: Long = 0

    lateinit var uiCommunicationListener: UICommunicationListener
    /**
     * Created lazily for each fragment instance on the first access of viewModel.
     */
    val viewModel: NewMessageViewModel by viewModels()

    /**
     * Ignores taps within time milliseconds of the last accepted one; with hasPhoto the view is
     * disabled on every accepted tap.
     */
    fun View.avoidDoubleClick(time: Long = 1000, hasPhoto: Boolean = false, block: () -> Unit) {
        setOnClickListener {
            // With the default 1000 ms and a last accepted tap at 5000, a tap at 5600 is dropped
            // (600 < 1000) and one at 6000 is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < time) {
                return@setOnClickListener
            } else {
                if (hasPhoto) {
                    // The view is disabled before block runs; nothing here enables it again.
                    this.isEnabled = false
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                block()
            }
        }
    }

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
            // If the context does not implement UICommunicationListener, the error is only logged
            // and the lateinit property stays unset, so reading it later throws.
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
