/*
 * Shows the visits of the type given in the navigation arguments as a list, and opens the
 * new-visit and visit-detail screens from it. On each resume it sets the action bar title from
 * that type and sends the view model a state event asking for the list. The view state observer
 * then preloads the avatar images and either fills the recycler adapter or shows the empty-list
 * layout. Progress and state messages from the view model go to uiCommunicationListener, and
 * removing a message from the stack clears it in the view model.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentFrequentVisitsBinding
import com.cydavia.syger_mobile.models.FrequentVisit
import com.cydavia.syger_mobile.models.VisitType
import com.cydavia.syger_mobile.ui.displayWarningDialog
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.adapter.FrequentVisitsRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state.FrequentVisitsStateEvent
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
class FrequentVisitsFragment : Hilt_FrequentVisitsFragment(),
    FrequentVisitsRecyclerAdapter.Interaction {

    /**
     * The visitType argument picks the title and the list request key, and it is passed on to both
     * target screens.
     */
    private val args: FrequentVisitsFragmentArgs by navArgs()

    private var _binding: FragmentFrequentVisitsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays null if the fragment has no activity when setupGlide runs, and it is nulled again in
     * onDestroyView.
     */
    private var requestManager: RequestManager? = null
    private lateinit var frequentVisitsAdapter: FrequentVisitsRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFrequentVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the help menu is added.
        setHasOptionsMenu(true)

        // setupGlide must run before initRecyclerView, because the adapter is built from
        // requestManager.
        setupGlide()
        initRecyclerView()
        subscribeObservers()

        binding.buttonNewFrequentVisit.setOnClickListener {
            // A missing debt flag counts as no debt
            val canAddVisits = viewModel.getCurrentViewStateOrNew().frequentVisitFields.visitHasDebt != true
            if (canAddVisits) {
                // Only reached when visitHasDebt is not true, so a missing view state field still
                // allows a new visit.
                val action =
                    FrequentVisitsFragmentDirections.actionFrequentVisitsFragmentToFrequentNewVisitFragment(
                        args.visitType
                    )
                findNavController().navigate(action)
            }
            else {
                // A visit with debt only gets this warning, and no navigation happens.
                requireActivity().displayWarningDialog(
                "No puede generar visitas porque presenta un adeudo.\nContactar al administrador", false,
                    requireActivity())
            }
        }

    }

    private fun setupGlide() {
        val requestOptions = RequestOptions
            .placeholderOf(R.drawable.ic_avatar)
            .error(R.drawable.ic_avatar)

        activity?.let {
            requestManager = Glide.with(it)
                .applyDefaultRequestOptions(requestOptions)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewFrequentVisits.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The fragment itself is passed as the Interaction, so taps on rows come back to
            // onItemSelected.
            frequentVisitsAdapter = FrequentVisitsRecyclerAdapter(requestManager as RequestManager, this@FrequentVisitsFragment)
            adapter = frequentVisitsAdapter
        }
    }

    private fun subscribeObservers() {
        // Observe View State
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.let { vs ->
                vs.frequentVisitFields.visitList?.let { listOfVisits ->
                    frequentVisitsAdapter.preloadGlideImages(requestManager as RequestManager, listOfVisits)
                    displayVisitsList(listOfVisits)
                }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(
            viewLifecycleOwner, {
                // Each emitted boolean is passed as it is, so the view model alone decides when
                // the bar shows.
                uiCommunicationListener.displayProgressBar(it)
            }
        )

        // Observe State Messages
        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            if (stateMessage != null) {
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    private fun displayVisitsList(visitList: List<FrequentVisit>?) {
        // An empty list only toggles visibility. submitList is not called, so the adapter keeps
        // its old rows behind the hidden RecyclerView.
        if (visitList.isNullOrEmpty()) {
            binding.apply {
                recyclerViewFrequentVisits.visibility = View.GONE
                layoutFrequentVisitsEmptyList.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                recyclerViewFrequentVisits.visibility = View.VISIBLE
                layoutFrequentVisitsEmptyList.visibility = View.GONE
            }
            frequentVisitsAdapter.submitList(visitList)
        }
    }

    override fun onResume() {
        super.onResume()
        printLogD("FrequentVisitsFragment", "RequestType: ${args.visitType}")
        // Any type other than FREQUENT or HOUSE_WORKER shows an error dialog, but the list request
        // on the next line is still sent.
        when (args.visitType) {
            VisitType.FREQUENT -> changeActionBarTitle("Visita Frecuente")
            VisitType.HOUSE_WORKER -> changeActionBarTitle("Empleado Dom\u00e9stico")
            else -> showErrorDialog(message = "Error mostrando visitas")
        }
        // Running on every resume reloads the list when the user comes back from the new-visit or
        // detail screen.
        getFrequentVisitsLists()
    }

    private fun getFrequentVisitsLists() {
        viewModel.setStateEvent(
            FrequentVisitsStateEvent.GetFrequentVisitsListEvent(
                when (args.visitType) {
                    VisitType.FREQUENT -> "listaVisitaFrecuente"
                    VisitType.HOUSE_WORKER -> "listaVisitaEmpleado"
                    else -> ""
                }
            )
        )
    }

    private fun changeActionBarTitle(title: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The host activity must be a MainActivity, or the cast throws. If the activity has no
            // support action bar, the title is not set.
            withContext(CoroutineScope(Dispatchers.Unconfined).coroutineContext) {
                (activity as MainActivity).supportActionBar?.title = title
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // Builds a local error dialog response and sends it down the same path as the view model's
        // state messages.
        val response = Response(
            message = message,
            uiComponentType = UIComponentType.Dialog(),
            messageType = MessageType.Error()
        )
        uiCommunicationListener.onResponseReceived(
            response = response,
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The help item comes from this menu, and onOptionsItemSelected handles its id.
        inflater.inflate(R.menu.visits_help_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.nav_visits_help -> {
                // Returning true marks the help item as handled, so it does not reach super.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while binding is still set, because binding throws once _binding
        // is null. Detaching also stops the RecyclerView from holding the adapter, which holds
        // this fragment and requestManager.
        binding.recyclerViewFrequentVisits.adapter = null
        _binding = null
        requestManager = null
    }

    override fun onItemSelected(position: Int, visit: FrequentVisit) {
        // Passes the current visit type and the id of the tapped visit to the detail screen.
        val action =  FrequentVisitsFragmentDirections.actionFrequentVisitsFragmentToFrequentVisitsDetailFragment(
            args.visitType, visit.getId()
        )
        findNavController().navigate(action)
    }

}
