/*
 * Shows the user's emergency contacts in a list, lets them add one through a separate search
 * screen, and lets them delete one after switching on delete mode from the options menu. Requests
 * flow one way: the fragment sends state events to viewModel, then observes its viewState,
 * progress and message streams and turns them into list updates, dialogs and the progress bar. The
 * list is refetched on every resume and again when the success dialog after a deletion is
 * confirmed. A row tap never deletes by itself; it only opens a confirmation dialog while delete
 * mode is on.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentEmergencyContactsBinding
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.displayToast
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter.EmergencyContactsAdapter
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsStateEvent
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyContactsFragment : Hilt_EmergencyContactsFragment(), EmergencyContactsAdapter.Interaction {

    /**
     * Created in initRecyclerView on each onViewCreated, so it must not be used before the view
     * exists.
     */
    private lateinit var emergencyContactsAdapter: EmergencyContactsAdapter

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if read outside that window, for example from a late callback.
     */
    private var _binding: FragmentEmergencyContactsBinding? = null
    private val binding get() = _binding!!


    /*
    ========
    STANDARD LIFECYCLE
    ========
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmergencyContactsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the delete-mode menu item never
        // appears. initRecyclerView must run before subscribeObservers because the viewState
        // observer calls displayContactsList, which uses the lateinit adapter.
        setHasOptionsMenu(true)
        initRecyclerView()
        subscribeObservers()

        binding.fabAddEmergencyContact.setOnClickListener {
            // Caps the list at five: with 4 contacts the tap opens the search screen, with 5 or
            // more it only shows a toast. If the list has not been loaded yet (null), an error
            // toast is shown instead.
            viewModel.getCurrentViewStateOrNew().emergencyContactsFields.contactsList?.let { list ->
                if (list.size < 5) {
                    findNavController().navigate(EmergencyContactsFragmentDirections.actionEmergencyContactsFragmentToSearchContactsFragment())
                } else {
                    requireActivity().displayToast(
                        "Solo se permite un máximo de 5 contactos de emergencia",
                        "Default"
                    )
                }
            } ?: requireActivity().displayToast("Error en lista de contactos", "Error")

        }

    }


    /**
     * RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerViewEmergencyContacts.apply {
            layoutManager = LinearLayoutManager(this@EmergencyContactsFragment.requireActivity())

            // The adapter gets the delete-mode LiveData and the view lifecycle so it can follow
            // the mode itself, and it reports row taps back through onItemSelected.
            emergencyContactsAdapter =
                EmergencyContactsAdapter(
                    this@EmergencyContactsFragment,
                    viewLifecycleOwner,
                    viewModel.isDeleteModeActive
                )
            adapter = emergencyContactsAdapter
        }
    }


    /**
     * Subscribe observers
     */
    private fun subscribeObservers() {
        // Only non-null lists reach the screen, so a view state without a list leaves the current
        // display unchanged.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState.emergencyContactsFields.contactsList?.let { list ->
                displayContactsList(list)
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                // A message exactly equal to "Solicitud Borrada" opens a success dialog whose OK
                // refetches the list, and the message is cleared; it is then still passed to
                // onResponseReceived below, like every other message.
                if (it.response.message == "Solicitud Borrada") {
                    displaySuccessMessage("Solicitud Borrada")
                    viewModel.clearStateMessage()
                }

                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object : StateMessageCallback{
                        // Called by the listener once the message has been handled, so the same
                        // message is not shown again.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })

    }


    private fun displayContactsList(contacts: List<EmergencyContact>) {
        // An empty list hides the RecyclerView and shows the empty-state layout without updating
        // the adapter, so the adapter keeps its last items while hidden.
        if (contacts.isNotEmpty()) {
            binding.recyclerViewEmergencyContacts.visibility = View.VISIBLE
            binding.layoutEmptyEmergencyContactsList.visibility = View.GONE
            emergencyContactsAdapter.addHeaderAndSubmitList(contacts)
        } else {
            binding.recyclerViewEmergencyContacts.visibility = View.GONE
            binding.layoutEmptyEmergencyContactsList.visibility = View.VISIBLE
        }
    }


    /*
    ========
    LIFE-CYCLE
    ========
     */
    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list whenever this screen comes back into view, such as
        // after returning from the search screen where a contact may have been added.
        viewModel.setStateEvent(EmergencyContactsStateEvent.GetEmergencyContactsList)
    }


    /*
    ========
    OPTION MENU AND ITEM SELECTED
    ========
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.delete_emergency_contact_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This item toggles delete mode rather than adding a contact; adding is done by the
            // floating action button.
            R.id.nav_add_emergency_contact -> {
                viewModel.onDeleteModeSelected()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onItemSelected(position: Int, contact: EmergencyContact) {
        // Outside delete mode a row tap does nothing.
        if (viewModel.isDeleteModeActiveValue()) {
            showConfirmationDialog(contact)
        }
    }

    private fun showConfirmationDialog(contact: EmergencyContact) {
        // Builds a yes/no dialog through the same response path used for server messages; only
        // proceed sends DeleteContact with the contact's id, and cancel leaves everything
        // unchanged. The outcome of the deletion arrives later through the stateMessage observer.
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = "Eliminar usuario ${contact.name} de lista de contactos",
                uiComponentType = UIComponentType.AreYouSureDialog(
                    object : AreYouSureCallback {
                        override fun proceed() {
                            viewModel.setStateEvent(
                                EmergencyContactsStateEvent.DeleteContact(
                                    contactId = contact.id
                                )
                            )
                        }

                        override fun cancel() {}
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


    private fun displaySuccessMessage(msg: String) {
        // Shows a dialog with only a positive button; pressing it reloads the list so the deleted
        // contact disappears.
        uiCommunicationListener.displaySuccessDialogWithNavigation(
            title = null,
            message = msg,
            hasNegativeButton = false,
            callback = object : OKCallback{
                override fun proceed() {
                    viewModel.setStateEvent(EmergencyContactsStateEvent.GetEmergencyContactsList)
                }

                override fun cancel() {}
            }
        )
    }


    /*
    ========
    CLEAR VIEW
    ========
     */
    override fun onDestroyView() {
        // The adapter is detached before the view is destroyed so the RecyclerView stops
        // referencing it, and the binding is dropped afterwards so no view object is kept past the
        // view lifecycle.
        binding.recyclerViewEmergencyContacts.adapter = null
        super.onDestroyView()
        _binding = null
    }


}
