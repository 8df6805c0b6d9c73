/*
 * Base fragment that supplies a fragment-scoped AnnouncementViewModel and the host's
 * UICommunicationListener. onAttach takes the listener from the context, and onViewCreated sets up
 * the view model's channel each time a view is created.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseAnnouncementFragment
constructor(
): Fragment() {

    lateinit var uiCommunicationListener: UICommunicationListener

    val viewModel: AnnouncementViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannel()
    }

    private fun setupChannel() = viewModel.setupChannel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            // If the cast fails, the error is only logged. The lateinit field stays unset, so any
            // later access throws UninitializedPropertyAccessException.
            uiCommunicationListener = context as UICommunicationListener
        }catch (e: ClassCastException){
            Timber.e("$context must implement UICommunicationListener")
        }
    }
}
