/*
 * Shows the visits of the type given in the navigation arguments and asks the view model for them
 * on every resume by sending a GetListaVisitas event with a request name chosen from that type.
 * The view state LiveData then fills the RecyclerView, or shows the empty-list layout when the
 * list is empty. Tapping a row opens a bottom sheet for that visit's id. The new-visit button
 * opens visit creation unless the state says the resident has a debt. The view state survives
 * process death through the saved-instance Bundle without its list, which the next resume fetches
 * again.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentVisitsBinding
import com.cydavia.syger_mobile.models.NormalVisit
import com.cydavia.syger_mobile.models.VisitType
import com.cydavia.syger_mobile.ui.displayWarningDialog
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.adapter.VisitsAdapter
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state.VisitsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state.VisitsViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VisitsFragment
constructor(
) : Hilt_VisitsFragment(), VisitsAdapter.Interaction {

    private val args: VisitsFragmentArgs by navArgs()

    private var _binding: FragmentVisitsBinding? = null
    // Only valid between onCreateView and onDestroyView, because _binding is null outside that
    // window and the !! throws.
    private val binding get() = _binding!!

    // Created in initRecyclerView, so displayVisitsList must not run before onViewCreated has
    // called it.
    private lateinit var visitsAdapter: VisitsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the view state saved in onSaveInstanceState
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewState"] as VisitsViewState?)?.let { viewState ->
                printLogD("VisitsFragmentOneProcessDeath", "onCreate, viewState: $viewState")
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val viewState = viewModel.viewState.value

        //clear the list.
        viewState?.normalVisitFields?.visitList = null

        printLogD("VisitsFragmentOneProcessDeath", "onSaveInstanceState $viewState")
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewState", viewState)
        super.onSaveInstanceState(outState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the help menu does not
        // appear.
        setHasOptionsMenu(true)
        // The empty-list layout stays hidden until the first non-null list arrives from the
        // observer.
        binding.layoutVisitsEmptyList.visibility = View.GONE
        initRecyclerView()
        subscribeObservers()

        binding.btnNuevaVisita.setOnClickListener {
            val residentHasDebt = viewModel.getCurrentViewStateOrNew().normalVisitFields.residentHasDebt

            // A missing debt flag (null) is treated like false, so the block only applies when the
            // flag is explicitly true.
            if (residentHasDebt == null || residentHasDebt == false) {
                val action = VisitsFragmentDirections
                    .actionVisitsFragmentToResidentNewVisit(args.visitType)
                findNavController().navigate(action)
            } else {
                requireActivity().displayWarningDialog(
                    "No puede generar visitas porque presenta un adeudo.\nContactar al administrador",
                    false,
                    requireActivity()
                )
            }
        }
    }


    private fun initRecyclerView() {
        binding.rvMisVisitas.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The fragment is passed as the adapter's Interaction, so row taps come back to
            // onItemSelected.
            visitsAdapter = VisitsAdapter(this@VisitsFragment)
            adapter = visitsAdapter
        }
    }

    private fun subscribeObservers() {

        // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding. A null visitList is skipped and leaves the views as they were, while an empty
        // list shows the empty layout.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            viewState?.let { state ->
                state.normalVisitFields.visitList?.let { displayVisitsList(it) }
            }

        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer { show ->
            uiCommunicationListener.displayProgressBar(show)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, Observer { stateMessage ->
            stateMessage?.let {
                // Once the UI has handled the message, the callback clears it in the view model so
                // it is not shown again.
                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object: StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    private fun displayVisitsList(visitList: List<NormalVisit>?) {
        // For example, a list of 3 visits shows the RecyclerView and submits the list, while an
        // empty list hides the RecyclerView and shows the empty-list layout.
        if (!visitList.isNullOrEmpty()) {
            binding.rvMisVisitas.visibility = View.VISIBLE
            binding.layoutVisitsEmptyList.visibility = View.GONE

            visitsAdapter.submitList(visitList)
        } else {
            binding.rvMisVisitas.visibility = View.GONE
            binding.layoutVisitsEmptyList.visibility = View.VISIBLE
        }
    }

    override fun onItemSelected(position: Int, item: NormalVisit) {
        showBottomSheetDialog(item)
    }

    private fun showBottomSheetDialog(visita: NormalVisit) {
        // Only the visit id is passed as the navigation argument, not the whole NormalVisit.
        val action = VisitsFragmentDirections
            .actionVisitsFragmentToVisitsBottomSheetDialog(visita.id)

        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()
        printLogD("VisitsFragmentOneProcessDeath", "onResume...")
        printLogD("VisitsFragment", "RequestType: ${args.visitType}")

        // A type other than NORMAL or FOOD_DELIVERY shows an error dialog, but getVisitsList below
        // still runs for it.
        when (args.visitType) {
            VisitType.NORMAL -> changeActionBarTitle("Visitas")

            VisitType.FOOD_DELIVERY -> changeActionBarTitle("Servicio Domicilio")

            else -> showErrorDialog("Error mostrando visitas")
        }

        // This runs on every resume, so coming back from visit creation or the bottom sheet
        // reloads the list.
        getVisitsList()
    }


    private fun getVisitsList() {
        // These names are sent with the event to tell the request which list to load. Unmatched
        // types get an empty name.
        val requestType = when (args.visitType) {
            VisitType.NORMAL -> "listaVisitaNormal"

            VisitType.FOOD_DELIVERY -> "listaVisitaServicio"

            else -> ""
        }

        viewModel.setStateEvent(VisitsStateEvent.GetListaVisitas(requestType))
    }

    private fun changeActionBarTitle(title: String) {
        // The coroutine runs on lifecycleScope, so it is cancelled if the fragment is destroyed
        // first. The Unconfined context lets the title be set straight away on the Main thread.
        // The host activity must be MainActivity, or the cast throws.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(CoroutineScope(Dispatchers.Unconfined).coroutineContext) {
                (activity as MainActivity).supportActionBar?.title = title
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // The error Response is built here instead of coming from the view model, but the same
        // clearStateMessage callback is attached to it.
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Error()
            ),
            stateMessageCallback = object: StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.visits_help_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.nav_visits_help -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view while the fragment is on the back stack. Detaching
        // it first releases the adapter's link to the old RecyclerView.
        binding.rvMisVisitas.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
