/*
 * Base fragment for frequent-visit list screens, sharing a FrequentVisitsViewModel, a debounced
 * click helper and the host's UI listener. The listener is cast from the context on attach, and
 * the view model's channel is set up once the view exists, so subclasses overriding onViewCreated
 * must call super.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseFrequentVisits : Fragment() {
    // Debounce click
    private var mLastClickTime: Long = 0
    fun View.avoidDoubleClick(block: () -> Unit) {
        this.setOnClickListener {
            // Taps within one second of the last accepted tap are dropped; after a tap at 1000 ms,
            // one at 1500 ms is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            block()
        }
    }

    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: FrequentVisitsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            uiCommunicationListener = (context as UICommunicationListener)
        }catch (e: ClassCastException){
            // On a failed cast only an error is logged, and the lateinit listener stays unset, so
            // reading it later throws.
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
