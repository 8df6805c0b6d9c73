/*
 * Shared base for reservation fragments: it gives each one a fragment-scoped
 * ReservationsViewModel, asks that view model to set up its channel every time a view is created,
 * and takes the UI listener from the hosting context on attach.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import kotlinx.coroutines.ExperimentalCoroutinesApi

import timber.log.Timber

abstract class BaseReservationsFragment: Fragment() {

    val viewModel: ReservationsViewModel by viewModels()

    lateinit var uiCommunicationListener: UICommunicationListener

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel(){
        viewModel.setupChannel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context is not a UICommunicationListener, the error is only logged and the
            // lateinit stays unset, so any later use of it throws.
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }

}
