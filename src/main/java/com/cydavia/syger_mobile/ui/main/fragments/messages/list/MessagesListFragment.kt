/*
 * Shows suggestion messages newest first in a RecyclerView, or an empty layout when there are
 * none, and navigates to a message's history or to a new-message screen. Each onResume asks the
 * inherited view model for the list; results come back through the viewState observer, which sorts
 * them and passes them to showMessagesList. Progress and state messages go to
 * uiCommunicationListener. The view state is saved and restored under one fixed Bundle key, and
 * the binding lives only between onCreateView and onDestroyView.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.databinding.FragmentMessagesListBinding
import com.cydavia.syger_mobile.models.Suggestion
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.adapter.MessagesListRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.state.MessagesViewState
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlin.comparisons.compareValues
import timber.log.Timber

@AndroidEntryPoint
class MessagesListFragment : Hilt_MessagesListFragment(),
    MessagesListRecyclerAdapter.Interaction {

    private var _binding: FragmentMessagesListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on the nulled backing field.
     */
    private val binding get() = _binding!!

    private lateinit var messagesAdapter: MessagesListRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the state written in onSaveInstanceState; the key must match the one used
        // there, and a missing or null saved state is skipped.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewState"] as MessagesViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Requests a fresh list on every resume, including returns from the history or new-message
        // screens; the view model ignores the request while the same event is still running.
        viewModel.setStateEvent(MessagesStateEvent.GetMessagesList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMessagesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerview()
        subscribeObservers()

        binding.efabNewMessage.setOnClickListener {
            createNewMessage()
        }
    }

    private fun initRecyclerview() {
        binding.rvMessagesList.apply {
            layoutManager = LinearLayoutManager(activity)
            // The fragment itself is the adapter's Interaction, so row taps arrive in
            // onItemSelected.
            messagesAdapter = MessagesListRecyclerAdapter(this@MessagesListFragment)
            adapter = messagesAdapter
        }
    }

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->

            viewState?.let {

                viewState.messagesList?.let{ messagesList ->
                    Timber.d("MessagesListFragment, ViewState, messagesList: $messagesList")

                    // Newest messages first
                    if (messagesList.size > 1) {
                        // Sorts the view state's own ArrayList in place in descending date order,
                        // so dates 1, 3, 2 become 3, 2, 1; with the arguments swapped,
                        // compareValues puts null dates last.
                        messagesList.sortWith { lhs, rhs ->
                            compareValues(rhs.date, lhs.date)
                        }
                    }

                    showMessagesList(messagesList)
                }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiCommunicationListener.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, {
            it?.let {
                // The callback lets the listener clear the message in the view model once it has
                // handled the response.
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

    private fun createNewMessage() {
        findNavController().navigate(MessagesListFragmentDirections.actionMessagesListFragmentToNewMessageFragment())
    }

    private fun showMessagesList(messagesList: ArrayList<Suggestion>?) {
        // A null or empty list hides the RecyclerView and shows the empty layout instead.
        if (messagesList.isNullOrEmpty()) {
            binding.rvMessagesList.visibility = View.GONE
            binding.layoutMessagesEmptyList.visibility = View.VISIBLE
            return
        }
        binding.layoutMessagesEmptyList.visibility = View.GONE
        binding.rvMessagesList.visibility = View.VISIBLE
        messagesAdapter.submitList(messagesList)
        messagesAdapter.notifyDataSetChanged()
    }

    override fun onItemSelected(position: Int, suggestion: Suggestion) {
        // Passes the selected Suggestion as the navigation argument; the position is not used.
        findNavController().navigate(MessagesListFragmentDirections.actionMessagesListFragmentToMessagesHistory(suggestion))
    }

    override fun onDestroyView() {
        // The adapter is detached first, because binding throws once _binding is null.
        binding.rvMessagesList.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
