/*
 * A base fragment that gives subclasses a fragment-scoped MessagesViewModel, calls its
 * setupChannel each time a view is created, and keeps the attaching Context as the
 * UICommunicationListener.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydavia.syger_mobile.ui.UICommunicationListener
import timber.log.Timber

abstract class BaseMessagesFragment : Fragment() {

    /**
     * Created lazily by viewModels() and scoped to this fragment, so it outlives configuration
     * changes but is not shared with sibling fragments.
     */
    val viewModel: MessagesViewModel by viewModels()

    lateinit var uiCommunicationListener: UICommunicationListener

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupChannel()
    }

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
