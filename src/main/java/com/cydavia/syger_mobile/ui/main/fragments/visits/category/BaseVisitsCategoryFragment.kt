/*
 * Base for visits-category fragments: on attach it takes the hosting context as the UI listener,
 * and once the view exists it asks the fragment-scoped view model to set up its channel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseVisitsCategoryFragment :Fragment(){
    lateinit var uiCommunicationListener: UICommunicationListener
    val viewModel: VisitsCategoryViewModel by viewModels()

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
            // If the cast fails, only an error is logged, so uiCommunicationListener stays
            // uninitialized and any later use of it throws.
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
