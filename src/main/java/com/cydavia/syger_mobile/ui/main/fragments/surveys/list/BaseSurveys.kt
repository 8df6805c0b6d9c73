/*
 * Base fragment that holds a fragment-scoped SurveysViewModel and the host activity's
 * UICommunicationListener. onAttach binds the listener, and onViewCreated sets up the view model's
 * channel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseSurveys : Fragment() {

    /**
     * Set in onAttach. If the host does not implement UICommunicationListener, the cast fails and
     * this stays unset, so reading it later throws.
     */
    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: SurveysViewModel by viewModels()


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
