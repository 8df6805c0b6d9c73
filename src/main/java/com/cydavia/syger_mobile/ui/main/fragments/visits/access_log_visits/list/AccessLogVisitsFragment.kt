/*
 * Shows the user's access-log visits in a scrolling list and opens a bottom sheet with details
 * when one is tapped. Each resume asks the inherited viewModel to fetch the list, and view-state
 * updates flow back through an observer that preloads avatars with Glide and hands the list to the
 * adapter. Progress-bar flags and state messages from the same viewModel go to the shared UI
 * listener. Once a message is shown, its callback clears it from the viewModel. Glide must be set
 * up before the RecyclerView, because the adapter is built with the same RequestManager.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentAccessLogVisitsBinding
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.adapter.AccessLogRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state.AccessLogVisitsStateEvent
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.cydavia.syger_mobile.models.AccessLogVisit

@AndroidEntryPoint
class AccessLogVisitsFragment : Hilt_AccessLogVisitsFragment(),
    AccessLogRecyclerAdapter.Interaction {

    private var _binding: FragmentAccessLogVisitsBinding? = null
    /**
     * Valid only after onCreateView sets _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var visitsAdapter: AccessLogRecyclerAdapter
    /**
     * Stays null when the fragment has no activity at setup time, and it is shared by the adapter
     * and the preload call.
     */
    private var requestManager: RequestManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccessLogVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initRecyclerView reads requestManager, and the observers use
        // visitsAdapter, so each step needs the one before it.
        setupGlide()
        initRecyclerView()
        subscribeObservers()
    }

    /** GLIDE STUFF */
    private fun setupGlide() {
        // The avatar drawable serves as both the placeholder and the error image for every request
        // made through this manager.
        val options: RequestOptions = RequestOptions.placeholderOf(R.drawable.ic_avatar)
            .error(R.drawable.ic_avatar)

        activity?.let { activity ->
            requestManager = Glide.with(activity)
                .applyDefaultRequestOptions(options)
        }
    }

    /** REC VIEW */
    private fun initRecyclerView(){
        binding.recyclerViewAccessLogVisits.apply{
            layoutManager = LinearLayoutManager(requireActivity())
            // The fragment itself receives item clicks through the Interaction interface.
            visitsAdapter = AccessLogRecyclerAdapter( this@AccessLogVisitsFragment, requestManager as RequestManager)
            adapter = visitsAdapter
        }
    }

    private fun subscribeObservers(){
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.let{
                it.let{
                    // Only a non-null list triggers the preload and display, so a state without a
                    // list leaves the screen as it is.
                    viewState.visitFields.visitList?.let{
                        visitsAdapter.preloadGlideImages(
                            requestManager = requestManager as RequestManager,
                            list = it
                        )
                        displayVisitsList(it)
                    }
                }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage->
            stateMessage?.let{uiMessage ->
                uiCommunicationListener.onResponseReceived(
                    response = uiMessage.response,
                    stateMessageCallback = object: StateMessageCallback{
                        // Called by the UI listener once the message has been handled, so the same
                        // message is not shown again.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    /** HERE WE CONTROL THE VISIBILITY */
    private fun displayVisitsList(visitList: List<AccessLogVisit>){
        // With items, the list is shown and submitted to the adapter. With an empty list, only the
        // visibilities switch to the empty layout, and the adapter's previous items are left in
        // place but hidden.
        if(!visitList.isNullOrEmpty()){
            binding.recyclerViewAccessLogVisits.visibility = View.VISIBLE
            binding.layoutVisitsEmptyList.visibility = View.GONE
            visitsAdapter.submitList(visitList)
        }else{
            binding.recyclerViewAccessLogVisits.visibility = View.GONE
            binding.layoutVisitsEmptyList.visibility = View.VISIBLE
        }
    }


    override fun onResume() {
        super.onResume()
        // Refetches every time the fragment resumes, so returning from the bottom sheet reloads
        // the list.
        viewModel.setStateEvent(AccessLogVisitsStateEvent.GetAccessLogVisitsListEvent)
    }

    override fun onItemSelected(position: Int, visitId: Int) {
        Timber.d("AccessLogVisit, onItemSelected, visitId: ${visitId}")
        // The tapped visit's Int id is passed as the bottom sheet's navigation argument.
        findNavController().navigate(MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId))
    }


}
