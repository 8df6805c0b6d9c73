/*
 * Shows a list of Suggestion items in a RecyclerView, each row built from the
 * LayoutMessagesListItemBinding layout. onCreateViewHolder inflates one row into a MessagesAdapter
 * holder, and onBindViewHolder hands it the Suggestion at that position from the list given to
 * submitList. Each bound row fills in the date, title, body and a solved marker, and passes taps
 * to the optional Interaction with the row's position and suggestion.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.databinding.LayoutMessagesListItemBinding
import com.cydavia.syger_mobile.models.Suggestion
import com.cydavia.syger_mobile.util.ToSimpleString

import java.text.SimpleDateFormat
import java.util.Date

class MessagesListRecyclerAdapter(val interaction: Interaction? = null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Starts empty, so getItemCount is zero until submitList is called.
     */
    private var messagesList = ArrayList<Suggestion>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding  = LayoutMessagesListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MessagesAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is MessagesAdapter -> {
                // Only MessagesAdapter holders are bound; any other holder type is left as it is.
                holder.bind(messagesList[position])
            }
        }
    }

    override fun getItemCount(): Int = messagesList.size

    fun submitList(list: ArrayList<Suggestion>) {
        // Keeps a reference to the caller's list, not a copy, so later changes to that list change
        // what getItemCount and onBindViewHolder read.
        messagesList = list
    }

    inner class MessagesAdapter(
        itemBinding: LayoutMessagesListItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val date = itemBinding.textViewMessageDate
        private val title = itemBinding.tvMessageTitle
        private val solved = itemBinding.linearLayoutMessageSolved
        private val body = itemBinding.tvMessageBody
        private val showMore = itemBinding.tvShowMoreMessage

        /**
         * Returns whatever body.post returns, since that call is the last expression inside with.
         */
        fun bind(suggestion: Suggestion): Boolean = with(itemView) {
            setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                // gives the row's position at that moment; with no Interaction the tap does
                // nothing.
                interaction?.onItemSelected(bindingAdapterPosition, suggestion)
            }
            // suggestion.date is treated as seconds and multiplied by 1000 for the milliseconds
            // Date takes; for example 86400 becomes 86400000, one day after the epoch.
            val dateTime = Date(suggestion.date.toLong() * 1000)
            val formatter = SimpleDateFormat("dd-MM-yyyy")
            date.text = ToSimpleString.convertFromDateToString(dateTime, formatter)
            title.text = suggestion.title
            body.text = suggestion.message
            // The solved marker is hidden only when visibility is exactly "1"; any other value
            // shows it.
            solved.visibility = if (suggestion.visibility != "1")
                View.VISIBLE else
                View.GONE
            // lineCount is only known after the text is laid out, so the check runs in a posted
            // task; a body of 2 lines hides the show-more label and one of 3 or more shows it.
            body.post {
                showMore.visibility = if (body.lineCount < 3)
                    View.GONE else
                    View.VISIBLE
            }
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, suggestion: Suggestion)
    }
}
