/*
 * Shows a chat-style message history in a RecyclerView. getItemViewType sorts each MessageHistory
 * into admin or user by the prefix of its id. onCreateViewHolder then inflates an incoming or an
 * outgoing speech bubble for that type. onBindViewHolder fills the bubble's text and hour from
 * body and date. submitList only swaps the list reference and sends no change notification.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.databinding.LayoutIncomingSpeechBubbleBinding
import com.cydavia.syger.databinding.LayoutOutgoingSpeechBubbleBinding
import com.cydavia.syger_mobile.models.MessageHistory
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.adapter.BaseViewHolder

class MessageHistoryRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    companion object {
        private const val TYPE_ADMIN = 0
        private const val TYPE_USER = 1
    }

    /**
     * This holds the caller's own list, not a copy, so later changes to that list appear when rows
     * are rebound.
     */
    private var messagesList = ArrayList<MessageHistory>()

    inner class MessageHistoryIncomingViewHolder(
        itemBinding: LayoutIncomingSpeechBubbleBinding
    ) : BaseViewHolder<MessageHistory>(itemBinding.root) {

        private val text: TextView = itemBinding.tvMessageIncoming
        private val hour: TextView = itemBinding.tvHourIncoming

        override fun bind(item: MessageHistory) {
            text.text = item.body
            hour.text = item.date
        }
    }

    inner class MessageHistoryOutgoingViewHolder(
        itemBinding: LayoutOutgoingSpeechBubbleBinding
    ) : BaseViewHolder<MessageHistory>(itemBinding.root) {

        private val text: TextView = itemBinding.tvMessageOutgoing
        private val hour: TextView = itemBinding.tvHourOutgoing

        override fun bind(item: MessageHistory) {
            text.text = item.body
            hour.text = item.date
        }
    }

    /**
     * TYPE_ADMIN maps to the incoming bubble and TYPE_USER to the outgoing one. Any other value
     * throws, but getItemViewType only ever returns these two or throws itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_ADMIN -> {
                val binding =
                    LayoutIncomingSpeechBubbleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MessageHistoryIncomingViewHolder(binding)
            }

            TYPE_USER -> {
                val binding = LayoutOutgoingSpeechBubbleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MessageHistoryOutgoingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Both holders bind the same fields. The branches are needed because bind cannot be called
        // with a MessageHistory on a BaseViewHolder<*>, so each holder is narrowed to its concrete
        // type first.
        when (holder) {
            is MessageHistoryIncomingViewHolder -> {
                holder.bind(messagesList[position])
            }
            is MessageHistoryOutgoingViewHolder -> {
                holder.bind(messagesList[position])
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return messagesList.size
    }

    // The message id prefix tells the sender: "1" for admin messages, "2" for user messages.
    override fun getItemViewType(position: Int): Int {
        return when {
            // An id of "1042" gives TYPE_ADMIN and "2007" gives TYPE_USER. An id such as "305"
            // throws IllegalArgumentException, and a null id throws NullPointerException, so every
            // message needs an id that starts with 1 or 2.
            messagesList[position].id!!.startsWith("1") -> {
                TYPE_ADMIN
            }
            messagesList[position].id!!.startsWith("2") -> {
                TYPE_USER
            }
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    fun submitList(list: ArrayList<MessageHistory>) {
        messagesList = list
    }
}
