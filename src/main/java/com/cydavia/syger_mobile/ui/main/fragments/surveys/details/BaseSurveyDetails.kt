/*
 * Base for survey detail fragments: it inflates the given layout through Fragment's constructor
 * and uses a SurveyDetailsViewModel scoped to the fragment, whose setupChannel runs each time a
 * view is created. On attach it takes the host as UICommunicationListener.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BaseSurveyDetails(private val layoutRes:Int):Fragment(layoutRes) {

    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: SurveyDetailsViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel(){
        viewModel.setupChannel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the cast fails, only a log line is written and the lateinit field stays unset, so
        // reading it later throws UninitializedPropertyAccessException.
        try {
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
