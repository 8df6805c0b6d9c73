/*
 * Base for contact-search fragments. onAttach keeps the host as a UICommunicationListener, and
 * onViewCreated, which runs later, asks the fragment's SearchContactsViewModel to set up its
 * channel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseSearchContactsFragment: Fragment() {

    /**
     * Stays unset if the host cast fails, and reading it then throws.
     */
    lateinit var uiCommunicationListener: UICommunicationListener

    /**
     * viewModels() scopes the instance to this fragment.
     */
    val viewModel: SearchContactsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, including after returning from the back stack.
        setupChannel()
    }

    private fun setupChannel(){
        viewModel.setupChannel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
