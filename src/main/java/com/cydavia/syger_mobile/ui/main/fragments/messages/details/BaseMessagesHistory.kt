/*
 * Supplies message-history fragments with a fragment-scoped view model and a host callback:
 * onAttach casts the host context to UICommunicationListener, logging instead of throwing when the
 * cast fails, and onViewCreated has the view model set up its channel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseMessagesHistory : Fragment() {
    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel:MessagesHistoryViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }




    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
