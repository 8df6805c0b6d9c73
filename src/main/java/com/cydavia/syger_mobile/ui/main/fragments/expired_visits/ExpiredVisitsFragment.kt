/*
 * Shows either today's visits or expired visits in one list, chosen by the integer "requestType"
 * argument that onResume reads before it sends the matching state event to viewModel. The
 * view-state observer builds a new adapter from whichever list arrives and switches between the
 * recycler and the empty-list layout. The search view sends each query to the current adapter's
 * filter. The view state is written to the saved bundle under a fixed key and read back in
 * onCreate. Picking an item navigates to its details by visit id, a 401 response navigates home,
 * and onDestroyView drops the binding and clears both lists.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentExpiredVisitsBinding
import com.cydavia.syger_mobile.models.ExpiredRegistration
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.adapter.ExpiredVisitsAdapter
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsViewState
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpiredVisitsFragment : Hilt_ExpiredVisitsFragment(),
    ExpiredVisitsAdapter.Interaction {
    /**
     * Set only between onCreateView and onDestroyView; the code reads it through the binding
     * getter.
     */
    private var _binding: FragmentExpiredVisitsBinding? = null

    /**
     * Stays null until the observer receives a non-empty list, and each later list replaces it;
     * the search listener checks for null before filtering.
     */
    private var expiredVisitsAdapter: ExpiredVisitsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        printLogD("ExpiredVisitsFragmentProcessDeath", "onCreate...")
        // The bundle exists only after the fragment is recreated. The key must match the one
        // written in onSaveInstanceState, and a missing or null entry leaves the view model's
        // state as it is.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsViewState"] as ExpiredVisitsViewState?)?.let { viewState ->
                printLogD("ExpiredVisitsFragmentProcessDeath", "Restoring view state $viewState")
                viewModel.setViewState(viewState)
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Can be null if no state has been set yet; putParcelable stores the null, so onCreate
        // later finds nothing to restore.
        val viewState: ExpiredVisitsViewState? = viewModel.viewState.value
        printLogD("ExpiredVisitsFragmentProcessDeath", "onSaveInstanceState $viewState")
        outState.putParcelable("com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state.ExpiredVisitsViewState", viewState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Throws outside the view lifecycle, for example from a late callback after onDestroyView,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExpiredVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        subscribeObservers()
        // Both a submitted query and every text change run the adapter's filter; each returns true
        // only when an adapter exists to handle it.
        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return if (expiredVisitsAdapter != null) {
                    expiredVisitsAdapter!!.filter.filter(query)
                    true
                } else {
                    Toast.makeText(requireContext(),"No hay ninguna visita",Toast.LENGTH_SHORT).show()
                    false
                }
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return if (expiredVisitsAdapter != null) {
                    expiredVisitsAdapter!!.filter.filter(newText)
                    true
                } else {
                    Toast.makeText(requireContext(),"No hay ninguna visita",Toast.LENGTH_SHORT).show()
                    false
                }
            }

        })

        binding.navigationIcon.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupRecyclerView() = with(binding) {
        binding.recyclerViewExpiredVisits.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none runs after the view is destroyed.
     */
    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                // If the state holds both lists, both branches run in turn; the today's-visits
                // branch runs second, so its adapter and visibility settings are the ones that
                // remain.
                it.expiredVisits?.let { expiredVisits ->
                    val expiredVisitsList = expiredVisits.visitList
                    if (expiredVisitsList.isNotEmpty()) {
                        binding.layoutExpiredVisitsEmptyList.visibility =
                            View.GONE
                        binding.recyclerViewExpiredVisits.visibility =
                            View.VISIBLE

                        // map builds a new list, and toCollection copies it into a fresh
                        // ArrayList, so the adapter receives its own mutable copy rather than the
                        // view state's list.
                        expiredVisitsAdapter = ExpiredVisitsAdapter(
                            expiredVisitsList.map { it }.toCollection(ArrayList()),
                            this)

                        binding.recyclerViewExpiredVisits.adapter =
                            expiredVisitsAdapter
                        expiredVisitsAdapter!!.setExpanded(false)
                    } else {
                        binding.apply {
                            recyclerViewExpiredVisits.visibility =
                                View.GONE
                            layoutExpiredVisitsEmptyList.visibility =
                                View.VISIBLE
                        }
                    }
                }
                it.todayVisits?.let { todayVisits ->
                    val todayVisitsList = todayVisits.listaVisitas
                    if (todayVisitsList.isNotEmpty()) {
                        binding.layoutExpiredVisitsEmptyList.visibility =
                            View.GONE
                        binding.recyclerViewExpiredVisits.visibility =
                            View.VISIBLE

                        expiredVisitsAdapter = ExpiredVisitsAdapter(
                            todayVisitsList.map { it }.toCollection(ArrayList()),
                            this)

                        binding.recyclerViewExpiredVisits.adapter =
                            expiredVisitsAdapter
                        expiredVisitsAdapter!!.setExpanded(false)
                    } else {
                        binding.apply {
                            recyclerViewExpiredVisits.visibility =
                                View.GONE
                            layoutExpiredVisitsEmptyList.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        })

        // The 401 check comes before the message is passed on, so the app navigates home and the
        // message is still shown; the callback clears it from viewModel once it is handled.
        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let { message ->
                message.response.responseType?.let { responseType ->
                    // 401: the session has expired
                    if (responseType == 401) {
                        navigateHomeFragment(R.id.nav_outdated_visits)
                    }
                }
                uiCommunicationListener.onResponseReceived(
                    response = message.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    /**
     * Clearing both lists means a new view does not start from the previous request's data;
     * onResume asks for the list again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModel.clearExpiredVisits()
        viewModel.clearTodayVisits()
    }

    /**
     * Runs on every resume, so the list is requested each time the fragment returns to the
     * foreground, not only when it is first shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        // getInt returns 0 when the key is absent, so a non-empty arguments bundle without
        // "requestType" loads today's visits. Null arguments give null here, which falls into the
        // error branch.
        val requestType: Int? = this.arguments?.getInt("requestType")
        printLogD("ExpiredVisitsFragment", "RequestType: $requestType")
        // 0 = today's visits, 1 = expired visits
        when (requestType) {
            0 -> {
                binding.toolbarTitle.text = "Visitas"
                viewModel.setStateEvent(ExpiredVisitsStateEvent.GetTodayVisits)
            }
            1 -> {
                binding.toolbarTitle.text = "Visitas Vencidas"
                viewModel.setStateEvent(ExpiredVisitsStateEvent.GetExpiredVisits)
            }
            else -> {
                showErrorDialog("Error mostrando visitas")
            }
        }

    }

    /**
     * A null visit shows an error dialog instead of navigating; otherwise the visit's id is passed
     * as the string argument of the details action.
     */
    override fun onItemSelected(position: Int, visit: ExpiredRegistration?) {
        if (visit == null) {
            showErrorDialog("Error intentando mostrar visita")
            return
        } else {
            printLogD("ExpiredVisitsFragment", "VisitId = ${visit.getVisitId()}")
            val action =
                ExpiredVisitsFragmentDirections.actionExpiredVisitsFragmentToGuestAccessDetailsFragment(
                    visit.getVisitId()
                )
            findNavController().navigate(action)
        }
    }

    /**
     * Builds an error dialog response locally; dismissing it clears the state message, the same as
     * messages that come through the observer.
     */
    private fun showErrorDialog(message: String) {
        return uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Error()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    /**
     * Shows the action bar again after onResume hid it; like onResume, it assumes the host
     * activity is an AppCompatActivity.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }
}
