/*
 * Gives the screens of the new-visit flow a shared base. When attached, it takes the hosting
 * context as a UICommunicationListener. It shares one NewNormalVisitViewModel, calls its
 * setupChannel once the view exists, and offers a click helper that ignores repeated taps.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseNewNormalVisitFragment: Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel : NewNormalVisitViewModel by viewModels()

    /**
     * This field is shared by every view wired through avoidDoubleClick in this fragment, so an
     * accepted tap on one button also blocks taps on another. For example, with a tap accepted at
     * 5000 ms, a tap at 5600 ms is dropped and one at 6100 ms is accepted.
     */
    private var mLastClickTime: Long = 0


    //  ignores clicks that come within one second of the previous accepted click
    fun View.avoidDoubleClick(block: () -> Unit) {
        setOnClickListener { view ->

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

    private fun setupChannel(){
        viewModel.setupChannel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            uiCommunicationListener = context as UICommunicationListener
        }catch(e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
