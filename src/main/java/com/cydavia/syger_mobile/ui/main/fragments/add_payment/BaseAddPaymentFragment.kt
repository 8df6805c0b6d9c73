/*
 * Base for the add-payment fragments: gives each one the AddPaymentFragmentViewModel scoped to the
 * host activity, so all steps share one state. It also provides a click guard and the activity's
 * UICommunicationListener, taken on attach.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseAddPaymentFragment : Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: AddPaymentFragmentViewModel by activityViewModels()

    // utilizado para evitar dobles clicks rápidos
    private var mLastClickTime: Long = 0L

    /**
     * All views using this guard share one mLastClickTime, so a tap on one blocks the others
     * within the window. Example: with time 1000 and a tap accepted at 5000 ms, a tap at 5600 ms
     * is ignored and one at 6100 ms runs.
     */
    fun View.avoidDoubleClick(
        time: Long = 1000L,
        hasPhoto: Boolean = false,
        block: () -> Unit
    ) {
        setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < time)
                return@setOnClickListener
            // With hasPhoto the view is disabled on an accepted tap, and nothing here enables it
            // again.
            if (hasPhoto)
                isEnabled = false

            mLastClickTime = SystemClock.elapsedRealtime()
            block()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    // Crea el canal del viewModel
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
