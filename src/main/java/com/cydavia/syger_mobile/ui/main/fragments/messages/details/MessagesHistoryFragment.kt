/*
 * Shows the message thread for one suggestion passed in navigation arguments: its title, text and
 * attachment buttons fill the header, and its visibility value decides whether the send box or a
 * cannot-send notice appears. Loading and sending are requests to the inherited view model as
 * state events, and LiveData observers bound to the view lifecycle apply the results to the list,
 * progress bar and response messages. The view state is written to and read back from the
 * saved-instance bundle under one fixed key.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.databinding.FragmentMessagesHistoryBinding
import com.cydavia.syger_mobile.models.MessageHistory
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.adapter.MessageHistoryRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.state.MessagesHistoryViewState
import com.cydavia.syger_mobile.util.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MessagesHistoryFragment: Hilt_MessagesHistoryFragment() {

    private var _binding: FragmentMessagesHistoryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Starts false and becomes true in onResume when the suggestion's visibility is "1"; nothing
     * in this class sets it back, and each send attempt carries it to the view model.
     */
    private var isAvailable: Boolean = false
    private val args: MessagesHistoryFragmentArgs by navArgs()

    private lateinit var messageHistoryAdapter: MessageHistoryRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs on recreation; the key must match the one used in onSaveInstanceState, and a
        // missing or null entry leaves the view model state untouched.
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewState"] as MessagesHistoryViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessagesHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            tvSuggestionTitle.text = args.suggestion.title
            tvSuggestionMessage.text = args.suggestion.message
            btnSuggestionPhoto.visibility = if(args.suggestion.photo.isNullOrBlank()) { View.GONE } else { View.VISIBLE }
            btnSuggestionFile.visibility = if(args.suggestion.archivo.isNullOrBlank()) { View.GONE } else { View.VISIBLE }
            // Any visibility other than "1", including null, counts as solved: the solved banner
            // shows and the block below swaps the input and send button for the cannot-send
            // notice.
            linearLayoutSolved.visibility = if(args.suggestion.visibility != "1") { View.VISIBLE } else { View.GONE }

            if(args.suggestion.visibility != "1"){
                constraintLayoutSendMessageContainer.background = ContextCompat.getDrawable(requireContext(), android.R.color.white)
                textInputLayoutMessageContent.visibility = View.GONE
                fabSendMessage.visibility = View.GONE
                textViewCantSendMessage.visibility = View.VISIBLE
            }else{
                constraintLayoutSendMessageContainer.background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
                textViewCantSendMessage.visibility = View.GONE
                textInputLayoutMessageContent.visibility = View.VISIBLE
                fabSendMessage.visibility = View.VISIBLE
            }
        }

        initRecyclerview()

        subscribeObservers()
        binding.fabSendMessage.setOnClickListener {
            sendMessage()
        }
        binding.btnSuggestionPhoto.setOnClickListener {
            showPhoto()
        }
        binding.btnSuggestionFile.setOnClickListener {
            // Blank attachments already hid this button; the null check keeps navigation from
            // running without a file value.
            args.suggestion.archivo?.let { archivo ->
                findNavController().navigate(MainNavGraphDirections.actionGlobalPDFViewer(archivo))
            }
        }
    }

    private fun initRecyclerview() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        // Fills the list from the bottom instead of the top.
        linearLayoutManager.stackFromEnd = true
        binding.rvMessageHistory.apply {
            layoutManager = linearLayoutManager
            // A fresh adapter is made for each view; onDestroyView detaches it again.
            messageHistoryAdapter = MessageHistoryRecyclerAdapter()
            adapter = messageHistoryAdapter
        }
    }

    private fun subscribeObservers() {
        // After a successful send the input is cleared and the history refetched so the new
        // message appears.
        viewModel.newMessageSent.observe(viewLifecycleOwner, { newMessageSent ->
            if(newMessageSent){
                binding.textInputEditTextMessageContent.setText("")
                showMessages()
            }
        })
        viewModel.messagesHistoryEmptyList.observe(viewLifecycleOwner, { messagesHistoryEmpty ->
            if(messagesHistoryEmpty){
                showEmptyHistoryLayout()
            }else{
                showNOTEmptyHistoryLayout()
            }
        })
        // Relies on onAttach having set uiCommunicationListener; if the host did not implement it,
        // this access throws.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { shouldDisplay ->
            uiCommunicationListener.displayProgressBar(shouldDisplay)
        })
        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object: StateMessageCallback {
                        // Called by the listener once the response is handled, so the view model
                        // drops it and a re-observe does not show it again.
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
        // A null history is skipped, while an empty list is still submitted so stale rows are
        // cleared.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->

            viewState.suggestionHistory?.let { suggestionHistoryList ->
                Timber.d("MessagesHistoryFragment, ViewState, messageHistoryList: $suggestionHistoryList")
                showSuggestionHistory(suggestionHistoryList)
            }
        })

    }

    private fun showNOTEmptyHistoryLayout() {
        binding.rvMessageHistory.visibility = View.VISIBLE
    }

    private fun showEmptyHistoryLayout() {
        binding.rvMessageHistory.visibility = View.GONE
    }

    private fun showSuggestionHistory(suggestionHistoryList: ArrayList<MessageHistory>) {
        messageHistoryAdapter.submitList(suggestionHistoryList)
        // Rebinds every row whatever submitList changed.
        messageHistoryAdapter.notifyDataSetChanged()
        // An empty list has no last position to scroll to
        if (suggestionHistoryList.isNotEmpty()) {
            // Scrolls to the last index, e.g. 12 messages scroll to position 11.
            binding.rvMessageHistory.smoothScrollToPosition(suggestionHistoryList.size - 1)
        }
    }

    private fun sendMessage() {
        viewModel.setStateEvent(
            MessagesHistoryStateEvent.SendMessageAttemptEvent(
                isAvailable = isAvailable,
                idSuggestion = args.suggestion.id,
                message = binding.textInputEditTextMessageContent.text.toString()
            )
        )
    }

    private fun showPhoto() {
        findNavController().navigate(
            MainNavGraphDirections.actionGlobalFullScreenImage(urlSuggestionPhoto = args.suggestion.photo)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the photo or PDF screen refetches the history.
        if(args.suggestion.visibility == "1"){
            isAvailable = true
        }
        showMessages()
    }

    private fun showMessages() {
        viewModel.setStateEvent(
            MessagesHistoryStateEvent.GetSuggestionHistory(args.suggestion.id)
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter first drops the RecyclerView's hold on it before the binding is
        // cleared after super.
        binding.rvMessageHistory.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
