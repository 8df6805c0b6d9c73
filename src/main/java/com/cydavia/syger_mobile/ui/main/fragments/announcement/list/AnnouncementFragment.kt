/*
 * Shows the announcement list (Aviso items) in a RecyclerView, or an empty-state layout when the
 * list is empty. Each onResume asks the view model to fetch the list, and an observer on the view
 * state pushes the result into the adapter. Separate observers pass progress and state messages to
 * uiCommunicationListener. Across process death the view state goes into the bundle with its list
 * blanked and is restored in onCreate. The binding exists only between onCreateView and
 * onDestroyView, so view code must run inside that window.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentAnnouncmentBinding
import com.cydavia.syger_mobile.models.Aviso
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.adapter.AnnouncementRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementViewState
import com.cydavia.syger_mobile.util.printLogD
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AnnouncementFragment: Hilt_AnnouncementFragment(), AnnouncementRecyclerAdapter.Ineteraction {


    private lateinit var announcementsAdapter: AnnouncementRecyclerAdapter

    private var _binding: FragmentAnnouncmentBinding? = null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printLogD("AnnouncementFragmentProcessDeath", "onCreate...")
        // savedInstanceState is null on first creation, so restoring happens only on recreation.
        // The cast is to a nullable type, so a missing key skips the restore.
        savedInstanceState?.let { inState ->
            (inState[STATE_KEY] as AnnouncementViewState?)?.let { viewState->
                printLogD("AnnouncementFragmentProcessDeath", "Restoring view state $viewState")
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // The list itself is not saved; it is fetched again in onResume
        val viewState = viewModel.viewState.value
        // The blanked list is an empty ArrayList, not null, so after a restore the observer shows
        // the empty-list layout until the fetch started in onResume delivers data.
        viewState?.announcementFields?.announcementList = ArrayList()

        printLogD("AnnouncementFragmentProcessDeath", "onSaveInstanceState $viewState")
        outState.putParcelable(
            STATE_KEY,
            viewState
        )

        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here; the fragment manager adds it to the container itself.
        _binding = FragmentAnnouncmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        printLogD("AnnouncementFragmentProcessDeath", "onResume...")
        // This runs on every resume, including a return from the details screen. The view model
        // drops the event while a job for it is still active, so repeated resumes do not start
        // parallel fetches.
        viewModel.setStateEvent(AnnouncementStateEvent.GetAnnouncementList)
    }

    private fun initRecyclerView() {
        binding.rvAnnouncment.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            announcementsAdapter = AnnouncementRecyclerAdapter(this@AnnouncementFragment)
            adapter = announcementsAdapter
        }

    }

    private fun subscribeObservers() {
        // A null view state or a null list is ignored. Only a non-null list, even an empty one,
        // redraws the screen.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {

                viewState.announcementFields.announcementList?.let { announcementList ->
                    Timber.d(
                        "AnnouncementFragmentProcessDeath, ViewState, announcementsList: ${announcementList}"
                    )
                    showVisitsList(announcementList)

                }
            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, {
            it?.let {
                // The callback clears the message in the view model once the listener has consumed
                // it, so the same message is not shown again.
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

    /**
     * For an empty list only the visibilities are swapped. The adapter keeps its previous items,
     * hidden behind the empty layout.
     */
    private fun showVisitsList(announcementsList: ArrayList<Aviso>) {
        when (announcementsList.isNotEmpty()) {
            true ->  {
                binding.rvAnnouncment.visibility = View.VISIBLE
                binding.layoutAnnouncmentEmptyList.visibility = View.GONE
                announcementsAdapter.submitList(announcementsList)
                // Forces a full rebind regardless of what submitList treats as changed.
                announcementsAdapter.notifyDataSetChanged()
            }
            false -> {
                binding.rvAnnouncment.visibility = View.GONE
                binding.layoutAnnouncmentEmptyList.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemSelected(position: Int, announcment: Aviso) {

        val action = AnnouncementFragmentDirections.actionAnnouncmentFragmentToAnnouncmentDetailsFragment(announcment)

        val currentDestId = Navigation.findNavController(
            requireActivity(),
            R.id.main_fragment_container
        )
            .currentDestination?.id

        // After the first navigate the current destination is no longer the list, so a second
        // quick tap does not push the details screen twice.
        if(currentDestId == R.id.nav_announceFragment)
            Navigation.findNavController(
                requireActivity(),
                R.id.main_fragment_container
            ).navigate(action)
    }

    override fun onDestroyView() {
        // Detaches the adapter before the binding is dropped, so the RecyclerView no longer holds
        // it once the view is gone.
        binding.rvAnnouncment.adapter = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The same key must be used for writing in onSaveInstanceState and for reading in
         * onCreate.
         */
        const val STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementViewState"
    }

}
