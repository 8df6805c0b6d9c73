/*
 * Base fragment for payment screens, holding a MyPaymentsViewModel scoped to the fragment and a
 * listener for the host activity. onAttach sets the listener first, and onViewCreated then calls
 * the view model's setupChannel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseMyPaymentsFragment: Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: MyPaymentsViewModel by viewModels()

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
            // If the cast fails, the field stays unset and any later access throws
            // UninitializedPropertyAccessException.
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            // can't cast, only log the error
            Timber.e("$context must implement UICommunicationListener")
        }
    }

}
