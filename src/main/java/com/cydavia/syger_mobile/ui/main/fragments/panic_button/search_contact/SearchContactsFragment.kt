/*
 * Shows a searchable list of emergency contacts and lets the user send an invitation to one of
 * them. Each resume fires GetResidentsList; the list arriving in the view state goes to
 * displayContactsList, which fills the adapter or shows the empty layout. A tap is dispatched by
 * contact status, and only ADD opens a confirmation whose proceed fires AddNewEmergencyContact.
 * The resulting state message with the invitation text opens a success dialog that pops the back
 * stack. The search box filters the adapter, and the binding is only usable between onCreateView
 * and onDestroyView.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentSearchContactsBinding
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.displayToast
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.EmergencyContactStatus
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.adapter.SearchContactsAdapter
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsStateEvent
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchContactsFragment : Hilt_SearchContactsFragment(), SearchContactsAdapter.Interaction {

    /**
     * Set in onCreateView and reset to null in onDestroyView so the fragment does not hold views
     * after they are destroyed.
     */
    private var _binding: FragmentSearchContactsBinding? = null
    /**
     * Throws if read outside the view's lifetime, so only use it from view callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Created in initRecyclerView and also used by the search listener, so it must be set before
     * the options menu is filtered.
     */
    private lateinit var searchContactsAdapter: SearchContactsAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        initRecyclerView()
        subscribeObservers()
    }

    private fun initRecyclerView() {
        binding.recyclerViewSearchContacts.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The fragment is passed as the Interaction, so item taps come back to onItemSelected.
            searchContactsAdapter = SearchContactsAdapter(this@SearchContactsFragment)
            adapter = searchContactsAdapter
        }
    }

    private fun subscribeObservers() {
        // A null contacts list is skipped, so the screen keeps whatever it last showed until a
        // list arrives.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState.searchContactsFields.contactsList?.let { contactsList ->
                displayContactsList(contactsList)
            }
        })

        viewModel.shouldDisplayProgressBar.observe(
            viewLifecycleOwner,
            { isLoading ->
                uiCommunicationListener.displayProgressBar(isLoading)
            }
        )

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                // Only this exact text triggers the success dialog; the message is cleared here
                // and still forwarded to onResponseReceived below.
                if (it.response.message == "Se ha enviado la invitación al usuario.") {
                    displaySuccessMessage("Se ha enviado la invitación al usuario.")
                    viewModel.clearStateMessage()
                }
                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    private fun displayContactsList(contacts: List<EmergencyContact>) {
        // For an empty list the adapter is not resubmitted, so its previous rows stay loaded but
        // hidden behind the empty layout.
        if (contacts.isNotEmpty()) {
            binding.recyclerViewSearchContacts.visibility = View.VISIBLE
            binding.layoutEmptySearchContactsList.visibility = View.GONE
            // toMutableList hands the adapter a new list instance instead of the one held in the
            // view state.
            searchContactsAdapter.submitList(contacts.toMutableList())
        } else {
            binding.recyclerViewSearchContacts.visibility = View.GONE
            binding.layoutEmptySearchContactsList.visibility = View.VISIBLE
        }
    }

    override fun onItemSelected(position: Int, contact: EmergencyContact) {
        // Status is an Int compared against enum ordinals; a value matching none of the three does
        // nothing.
        when (contact.status) {
            EmergencyContactStatus.ADD.ordinal -> {
                showConfirmationDialog(contact)
            }
            EmergencyContactStatus.PENDING.ordinal -> {
                requireActivity().displayToast(
                    "El usuario ya se encuentra en la lista de pendientes",
                    "Info"
                )
            }
            EmergencyContactStatus.ACTIVE.ordinal -> {
                requireActivity().displayToast(
                    "El usuario ya se encuentra en la lista de aceptados",
                    "Info"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume reloads the list after returning from another screen.
        viewModel.setStateEvent(SearchContactsStateEvent.GetResidentsList)
    }

    private fun showConfirmationDialog(emergencyContact: EmergencyContact) {
        val callback = object : AreYouSureCallback {
            override fun proceed() {
                viewModel.setStateEvent(
                    SearchContactsStateEvent.AddNewEmergencyContact(
                        emergencyContact.id
                    )
                )
            }

            // Cancelling leaves the contact unchanged and sends no event.
            override fun cancel() {
                // nothing
            }
        }

        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = "Enviar Solicitud",
                messageType = MessageType.Info(),
                uiComponentType = UIComponentType.AreYouSureDialog(callback),
            ),
            stateMessageCallback = object : StateMessageCallback {
                // Clears the view model's state message once the dialog is removed from the
                // message stack.
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    private fun displaySuccessMessage(message: String) {
        uiCommunicationListener
            .displaySuccessDialogWithNavigation(
                null,
                message,
                false,
                object : OKCallback {
                    override fun proceed() {
                        // Confirming the success dialog leaves this screen and returns to the
                        // previous destination.
                        findNavController().popBackStack()
                    }

                    override fun cancel() {

                    }
                }
            )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_emergency_contact_menu, menu)
        val menuItem = menu.findItem(R.id.nav_search_emergency_contact)
        val searchView = menuItem.actionView as SearchView
        searchView.queryHint = "Buscar..."

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or empty submit is not filtered and returns true; a non-empty query
                // filters and returns false.
                if (query != null && query.isNotEmpty()) {
                    searchContactsAdapter.filter.filter(query)
                    return false
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change filters, including null or empty text, which lets the adapter's
                // filter decide what a cleared box shows.
                searchContactsAdapter.filter.filter(newText)
                return true
            }
        })
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still set; after _binding is nulled this
        // access would throw.
        binding.recyclerViewSearchContacts.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
