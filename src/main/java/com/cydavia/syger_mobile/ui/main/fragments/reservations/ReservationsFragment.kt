/*
 * Shows the reservations screen. It inflates its binding, requests reservations on every resume,
 * and routes the view model's progress flag and state messages to the inherited
 * uiCommunicationListener. The view state is saved to and restored from the instance Bundle under
 * one key, which onSaveInstanceState and onCreate must keep identical. A message with response
 * type 300 also raises a dialog; dismissing it navigates home and removes this screen from the
 * back stack.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentReservationsBinding
import com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
class ReservationsFragment : Hilt_ReservationsFragment() {

    private var _binding: FragmentReservationsBinding? = null

    /**
     * Non-null accessor; it throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    @ExperimentalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores a saved view state into the view model; when nothing was saved, or the stored
        // value was null, the view model is left unchanged.
        savedInstanceState?.let { inState ->
            (inState.get("com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState") as ReservationsViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // viewState.value may be null; in that case a null entry is stored and onCreate skips it.
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    @ExperimentalCoroutinesApi
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReservationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
    }

    @ExperimentalCoroutinesApi
    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { }
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        }
        // For type 300, two messages reach the listener: first the dialog from showDialog, then
        // the original response. Only the dialog's callback navigates; the original's callback
        // just clears the message.
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let { sMessage ->
                sMessage.response.responseType?.let { type ->
                    if (type == 300) {
                        // Shows the response message when there is one, otherwise a fixed fallback
                        // text.
                        showDialog(sMessage.response.message ?: "Módulo Inhabilitado")
                    }
                }

                uiCommunicationListener.onResponseReceived(
                    sMessage.response,
                    object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        }
    }

    private fun showDialog(message: String) {
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Info()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    val action =
                        MainNavGraphDirections.actionGlobalNavHomeFragment()
                    // Pops up to and including nav_reservationsFragment and launches single top,
                    // so Back does not return here and a home destination already on top is
                    // reused.
                    findNavController().navigate(
                        action,
                        NavOptions.Builder().setPopUpTo(R.id.nav_reservationsFragment, true)
                            .setLaunchSingleTop(true).build()
                    )
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    @ExperimentalCoroutinesApi
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen fetches reservations again.
        viewModel.setStateEvent(ReservationsStateEvent.GetReservationsEvent)
    }

}
