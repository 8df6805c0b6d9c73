/*
 * Gives frequent-visit detail fragments a fragment-scoped view model, a reference to the host as
 * UICommunicationListener, and a click helper that drops taps arriving within one second of the
 * last accepted tap. onAttach sets the listener before any view exists, and onViewCreated then
 * calls the view model's setupChannel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseFrequentVisitDetailFragment : Fragment() {

    val viewModel: FrequentVisitsDetailViewModel by viewModels()

    /**
     * Only assigned when the host implements UICommunicationListener; if the cast fails it stays
     * unset, and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var uiCommunicationListener: UICommunicationListener

    /**
     * One timestamp is shared by every view wired through avoidDoubleClick, so a tap on one view
     * also blocks taps on the others for a second.
     */
    private var mLastClickTime: Long = 0

    fun View.avoidDoubleClick(block: () -> Unit) {
        this.setOnClickListener {
            // With the last accepted tap at 5000 ms, a tap at 5600 ms gives 600 < 1000 and is
            // ignored, while a tap at 6000 ms runs block.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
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

    private fun setupChannel(){ viewModel.setupChannel() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
