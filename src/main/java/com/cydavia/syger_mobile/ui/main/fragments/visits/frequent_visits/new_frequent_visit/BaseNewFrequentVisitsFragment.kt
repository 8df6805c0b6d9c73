/*
 * Base fragment for the new-frequent-visit screens. When attached, it takes the host Activity as a
 * UICommunicationListener. It gets a fragment-scoped NewFrequentVisitViewModel and calls its
 * setupChannel each time a view is created. Subclasses also get a click helper that drops repeated
 * taps.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseNewFrequentVisitsFragment(): Fragment() {

    /**
     * Set in onAttach, so the host Activity must implement UICommunicationListener; if it does
     * not, an error is logged and this stays unset.
     */
    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: NewFrequentVisitViewModel by viewModels()
    /**
     * Every view using avoidDoubleClick shares this one timestamp, so a tap on one button also
     * blocks taps on the others for a second.
     */
    private var mLastClickTime: Long = 0

    // Ignores clicks that come within one second of the previous accepted click
    fun View.avoidDoubleClick(block: () -> Unit) {
        this.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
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
        try{
            uiCommunicationListener = (context as UICommunicationListener)
        }
        catch (e: ClassCastException) {
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
