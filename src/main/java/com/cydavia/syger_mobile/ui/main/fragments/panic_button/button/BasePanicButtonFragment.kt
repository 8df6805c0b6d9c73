/*
 * Base for panic button screens. It shares one fragment-scoped PanicButtonViewModel and the host's
 * UI listener, and opens the view model's channel each time the view is created.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.cydavia.syger_mobile.ui.UICommunicationListener

import timber.log.Timber

abstract class BasePanicButtonFragment : Fragment(){

	val viewModel: PanicButtonViewModel by viewModels()
	lateinit var uiCommunicationListener: UICommunicationListener


	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			// The host context must implement UICommunicationListener. If the cast fails, the
			// error is only logged and the field stays unassigned.
			uiCommunicationListener = context as UICommunicationListener
		} catch (e: ClassCastException) {
			Timber.e("$context must implement UICommunicationListener")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupChannel()
	}

	private fun setupChannel() = viewModel.setupChannel()
}
