/*
 * Shows the `registros` of one visit as a list in a bottom sheet. On every resume it sends a
 * `GetVisitDetails` event built from the `visitId` navigation argument. When the view state
 * carries a visit, the fragment asks the view model for that visit's info. The info observer then
 * fills the list in reversed order, or shows the empty layout. Progress and state messages go to
 * `uiCommunicationListener`, and the message is cleared when the listener removes it from its
 * stack.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.databinding.BottomSheetLayoutAccessLogBinding
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.adapter.GuestAccessRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.state.AccessLogBottomSheetStateEvent
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Lógica del fragmento del bottomSheet
 */
@AndroidEntryPoint
class AccessLogBottomSheet : Hilt_AccessLogBottomSheet() {

    private var _binding: BottomSheetLayoutAccessLogBinding? = null
    /**
     * Throws a NullPointerException if used before `onCreateView` or after `onDestroyView` has set
     * `_binding` back to null.
     */
    private val binding get() = _binding!!

    /**
     * Read lazily from the fragment's arguments through `AccessLogBottomSheetArgs.fromBundle`, so
     * a missing `visitId` throws on first access.
     */
    private val args: AccessLogBottomSheetArgs by navArgs()

    /**
     * Set in `initRecyclerView`, which must run before `initValues` touches it.
     */
    private lateinit var visitsAdapter: GuestAccessRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetLayoutAccessLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // The adapter is created first because `initValues`, called from the `infoVisit` observer,
        // uses the lateinit `visitsAdapter`.
        subscribeObservers()
    }

    private fun initRecyclerView(){
        binding.recyclerViewVisitRegisters.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            visitsAdapter = GuestAccessRecyclerAdapter()
            adapter = visitsAdapter
        }
    }

    private fun subscribeObservers(){
        // Each emission whose `visit` is non-null triggers a new `getInfoVisit` call, even if the
        // id is the same as before.
        viewModel.viewState.observe(viewLifecycleOwner) {
            it?.let {
                it.visitDetailsFields.let { visitDetailsFields ->
                    visitDetailsFields.visit?.let{ visitId ->
                        viewModel.getInfoVisit(visitId)
                    }
                }
            }
        }

        viewModel.infoVisit.observe(viewLifecycleOwner){
            it?.let {
                Timber.d("INFOVISITA: ${it}")
                initValues(infoVisit = it)
            }?: kotlin.run {
                cleanFields()
            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner){
            uiCommunicationListener.displayProgressBar(it)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner){stateMessage ->
            stateMessage?.let{
                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object: StateMessageCallback {
                        // Clearing the message keeps the observer from showing it again when it
                        // re-delivers the current value.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }

        }

    }

    private fun initValues(infoVisit: InfoVisita){
        val registrosVehiculares = infoVisit.visita.visitantes.registros
        Timber.d("Registros: ${registrosVehiculares?.contentToString()}")
        // A null array and an empty array both show the empty layout.
        if (!registrosVehiculares.isNullOrEmpty()) {
            binding.recyclerViewVisitRegisters.visibility = View.VISIBLE
            binding.layoutVisitRegistersEmpty.visibility = View.GONE

            // The adapter gets a reversed copy, so `[a, b, c]` is shown as `c, b, a`, and the
            // whole list is rebound.
            visitsAdapter.setData(registrosVehiculares.reversedArray())
            visitsAdapter.notifyDataSetChanged()
        } else {
            binding.recyclerViewVisitRegisters.visibility = View.GONE
            binding.layoutVisitRegistersEmpty.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, so coming back to the sheet reloads the details; an
        // id of 42 is sent as "42".
        viewModel.setStateEvent(
            AccessLogBottomSheetStateEvent.GetVisitDetails(args.visitId.toString())
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    private fun cleanFields(){
    }
}
