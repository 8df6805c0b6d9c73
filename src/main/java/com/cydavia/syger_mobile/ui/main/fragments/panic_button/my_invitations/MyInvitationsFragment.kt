/*
 * Shows the signed-in user's emergency-contact invitations in a list and turns taps into
 * view-model state events after a confirmation dialog. The list is reloaded in onResume, and
 * view-state updates then swap between the RecyclerView and an empty layout. Accept, reject and
 * delete taps all pass through showConfirmationDialog, which sends the chosen event only when the
 * user confirms. Two known reply messages open a success dialog, and its OK button reloads the
 * list. View-model and UI-listener access comes from the generated Hilt base class.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavOptions
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentMyInvitationsBinding
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.EmergencyContactStatus
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.adapter.MyInvitationsAdapter
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsStateEvent
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MyInvitationsFragment : Hilt_MyInvitationsFragment(),
    MyInvitationsAdapter.Interaction {

    private var _binding: FragmentMyInvitationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used between those
     * calls.
     */
    private val binding get() = _binding!!

    private lateinit var myInvitationsAdapter: MyInvitationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyInvitationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // requireArguments throws if the fragment was opened without arguments; the value is only
        // logged.
        val title = requireArguments().getString("userName")
        Timber.d("MyInvitationsFragment, Title: $title")
        initRecyclerView()
        subscribeObservers()
    }

    private fun initRecyclerView() {
        binding.recyclerViewMyInvitations.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The adapter gets the view lifecycle and the delete-mode LiveData so rows can react
            // to delete mode without the fragment rebinding them.
            myInvitationsAdapter =
                MyInvitationsAdapter(this@MyInvitationsFragment,
                    viewLifecycleOwner, viewModel.isDeleteModeActive)
            adapter = myInvitationsAdapter
        }
    }

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->

            viewState.myInvitationsFields.contactsList?.let {
                // A null list leaves the screen as it was, so a missing list differs from an empty
                // one.
                displayContactsList(it)
            }

        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner)
        { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let{
                // Only these two exact message texts open the success dialog. Each non-null
                // message, including these, is then handed to onResponseReceived, whose callback
                // clears it when it leaves the message stack.
                if (stateMessage.response.message.equals(
                        "Solicitud de contacto contestada de forma exitosa"
                    )
                ) {
                    displaySuccessMessage(
                        "Solicitud de contacto contestada de forma exitosa",
                        false
                    )
                    viewModel.clearStateMessage()
                }

                if (stateMessage.response.message.equals(
                        "Solicitud Borrada"
                    )
                ) {
                    displaySuccessMessage(
                        "Solicitud Borrada",
                        false
                    )
                    viewModel.clearStateMessage()
                }
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        }
    }

    private fun displayContactsList(contacts: List<EmergencyContact>) {
        // An empty list only toggles visibility and submits nothing, so the adapter keeps its
        // previous rows while they are hidden.
        if (contacts.isNotEmpty()) {
            binding.recyclerViewMyInvitations.visibility =
                View.VISIBLE
            binding.layoutEmptyInvitationsList.visibility =
                View.GONE
            myInvitationsAdapter.addHeaderAndSubmitList(
                contacts
            )
        } else {
            binding.recyclerViewMyInvitations.visibility =
                View.GONE
            binding.layoutEmptyInvitationsList.visibility =
                View.VISIBLE
        }
    }

    override fun onItemSelected(position: Int, contact: EmergencyContact) {
        // Deletion is offered only while delete mode is on and the tapped contact's status equals
        // the ACTIVE ordinal; other taps are ignored.
        if (viewModel.isDeleteModeActiveNow() &&
            contact.status == EmergencyContactStatus.ACTIVE.ordinal
        ) {
            showConfirmationDialog(contact, "eliminarContacto")
        }
    }

    override fun onRequestAccepted(contact: EmergencyContact) {
        showConfirmationDialog(contact, "aceptarSolicitud")
    }

    override fun onRequestRejected(contact: EmergencyContact) {
        showConfirmationDialog(contact, "rechazarSolicitud")
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, including a return from another screen, so the
        // data stays current.
        viewModel.setStateEvent(MyInvitationsStateEvent.GetMyInvitationsList)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(
            R.menu.delete_emergency_contact_menu, menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_add_emergency_contact -> {
                // The menu item with this id toggles delete mode instead of navigating.
                viewModel.onDeleteModeSelected()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The action string picks both the dialog text and a status code. For example,
     * onRequestAccepted passes "aceptarSolicitud", which sets status 2 and, after confirmation,
     * sends AnswerRequestEvent(contact.id, 2). Any other string leaves both values null.
     */
    private fun showConfirmationDialog(contact: EmergencyContact, action: String) {
        var message: String? = null
        var contactStatus: Int? = null

        when (action) {
            "aceptarSolicitud" -> {
                message =
                    "Aceptar solicitud del usuario ${contact.name} como contacto de emergencia"
                contactStatus = 2
            }
            "rechazarSolicitud" -> {
                message =
                    "Rechazar solicitud del usuario ${contact.name} como contacto de emergencia"
                contactStatus = 3
            }
            "eliminarContacto" -> {
                message = "Eliminar invitación de ${contact.name}"
                // For deletion, this value is never sent. It only makes the non-null check in
                // proceed pass.
                contactStatus = 1
            }
        }

        val callback = object : AreYouSureCallback {
            override fun proceed() {
                // The null check means an unrecognised action shows a dialog with a null message
                // and does nothing when confirmed.
                contactStatus?.let {
                    when (action) {
                        "aceptarSolicitud" -> {
                            viewModel.setStateEvent(
                                MyInvitationsStateEvent.AnswerRequestEvent(contact.id, it)
                            )
                        }
                        "eliminarContacto" -> {
                            viewModel.setStateEvent(
                                MyInvitationsStateEvent.DeleteContact(contact.id)
                            )
                        }
                        "rechazarSolicitud" -> {
                            viewModel.setStateEvent(
                                MyInvitationsStateEvent.AnswerRequestEvent(contact.id, it)
                            )
                        }
                    }
                }
            }
            override fun cancel() {
                // User pressed cancel, do nothing
            }
        }

        // The dialog is routed through the shared response handler as an AreYouSureDialog, so
        // confirm and cancel come back through the callback above.
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.AreYouSureDialog(callback),
                messageType = MessageType.Info()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    private fun displaySuccessMessage(message: String, backToHome: Boolean) {
        uiCommunicationListener.displaySuccessDialogWithNavigation(
            title = null,
            message = message,
            hasNegativeButton = false,
            callback = object : OKCallback {
                override fun proceed() {
                    // Both callers pass false, so the list is reloaded. The true branch navigates
                    // home, pops the panic-button destination inclusively and uses single-top to
                    // avoid a duplicate home entry.
                    if (backToHome){
                        val action =
                            MainNavGraphDirections.actionGlobalNavHomeFragment()
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.nav_panicButtonFragment, true)
                            .setLaunchSingleTop(true)
                            .build()
                        findNavController().navigate(action, navOptions)
                    }
                    else{
                        viewModel.setStateEvent(MyInvitationsStateEvent.GetMyInvitationsList)
                    }
                }
                override fun cancel() {
                }
            }
        )
    }

    override fun onDestroyView() {
        // The adapter is detached before super and before the binding is released, so the
        // RecyclerView drops its adapter and the adapter's reference to this fragment.
        binding.recyclerViewMyInvitations.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
