/*
 * Lists safeguard notifications and lets the user send one after a confirmation dialog. On each
 * resume it asks the view model to load the list, and the view state LiveData then fills the
 * adapter or shows the empty layout. Tapping an item opens an are-you-sure dialog through the
 * activity listener, and its proceed fires a send event. When the resulting state message carries
 * the send-success text, a success dialog pops this screen off the back stack. The view state is
 * saved to and restored from the instance bundle under one fixed key.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.cydavia.syger.databinding.FragmentSafeguardNotificationsBinding
import com.cydavia.syger_mobile.models.SafeguardNotification
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.adapter.SafeguardNotificationsAdapter
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SafeguardNotificationsFragment : Hilt_SafeguardNotificationsFragment(),
    SafeguardNotificationsAdapter.Interaction {

    private var _binding: FragmentSafeguardNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var notificationsAdapter: SafeguardNotificationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null only when the fragment is recreated, for example after process death; the key
        // must stay identical to the one onSaveInstanceState writes, or the restore silently finds
        // nothing.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState"] as SafeguardNotificationsViewState?)?.let { viewState ->
                printLogD(
                    "SafeguardNotificationsFragmentOneProcessDeath",
                    "onCreate, viewState: $viewState"
                )
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        printLogD(
            "SafeguardNotificationsFragmentOneProcessDeath",
            "onSaveInstanceState ${viewModel.viewState.value}"
        )
        // If the view state is still null, a null entry is stored and the safe cast in onCreate
        // skips the restore.
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.state.SafeguardNotificationsViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSafeguardNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        subscribeObservers()
    }

    private fun initRecyclerView() {
        binding.recyclerViewSafeguardNotifications.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The fragment is passed as the Interaction, so item taps arrive in onItemSelected.
            notificationsAdapter = SafeguardNotificationsAdapter(this@SafeguardNotificationsFragment)
            adapter = notificationsAdapter
        }
    }

    private fun subscribeObservers() {
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // returning from the back stack does not stack duplicate observers.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.notificationsList?.let(::displayNotificationsList)
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it)
        }

        // A message whose text equals the send-success text shows the success dialog and clears
        // the message; every message, that one included, is also handed to the listener, which
        // clears it through removeMessageFromStack.
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let {
                if (it.response.message == "Notificación enviada.") {
                    displaySuccessMessage("Notificación enviada.")
                    viewModel.clearStateMessage()
                }

                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() = viewModel.clearStateMessage()
                    }
                )
            }
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the empty layout; otherwise the list
     * goes to the adapter.
     */
    private fun displayNotificationsList(notifications: List<SafeguardNotification>?) {
        if (!notifications.isNullOrEmpty()) {
            binding.layoutRecyclerview.visibility = View.VISIBLE
            binding.layoutEmptyNotificationsList.visibility = View.GONE
            notificationsAdapter.submitList(notifications)
        } else {
            binding.layoutRecyclerview.visibility = View.GONE
            binding.layoutEmptyNotificationsList.visibility = View.VISIBLE
        }
    }

    /**
     * Only the id is used; the dialog callback captures it so the send event targets the tapped
     * notification.
     */
    override fun onItemSelected(position: Int, notificationId: Int) {
        showConfirmationDialog(notificationId)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from another screen; the view model ignores
        // the event while a load job for it is still running.
        viewModel.setStateEvent(SafeguardNotificationsStateEvent.GetSafeguardNotificationsListEvent)
    }

    private fun showConfirmationDialog(notificationId: Int) {
        // The dialog is routed through the activity listener as a Response carrying an
        // AreYouSureDialog component; proceed sends the event, and cancel does nothing.
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = "Enviar notificación a los residentes",
                uiComponentType = UIComponentType.AreYouSureDialog(
                    object : AreYouSureCallback {
                        override fun proceed() {
                            // Envía el id de la notificación seleccionada
                            viewModel.setStateEvent(
                                SafeguardNotificationsStateEvent.SendNotificationEvent(
                                    notificationId
                                )
                            )
                        }

                        override fun cancel() {
                            // No action taken
                        }
                    }
                ),
                messageType = MessageType.Info()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    private fun displaySuccessMessage(message: String) {
        uiCommunicationListener.displaySuccessDialogWithNavigation(
            title = null,
            message = message,
            hasNegativeButton = false,
            callback = object : OKCallback {
                override fun proceed() {
                    // Confirming the success dialog leaves this screen.
                    findNavController().popBackStack()
                }

                override fun cancel() {
                    // No action
                }
            }
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView release it, so the adapter, which
        // holds this fragment as its Interaction, does not outlive the view; _binding is cleared
        // after super so it ends together with the view.
        binding.recyclerViewSafeguardNotifications.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
