/*
 * Shows notices as rows holding their titles and reports row taps to an optional Interaction.
 * Lists given to submitList are copied and passed to an AsyncListDiffer, which diffs them against
 * the current list off the main thread using DIFF_CALLBACK and then updates the rows. getItemCount
 * and onBindViewHolder both read the differ's currentList, so the adapter keeps no list of its
 * own.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.databinding.LayoutSafeguardNotificationItemBinding
import com.cydavia.syger_mobile.models.SafeguardNotification

/*
 * Adapter that displays the notices the guard can send to the residents
 */
class SafeguardNotificationsAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callback that will be used to compare differences between old and new list
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SafeguardNotification>() {
        // Rows match by id, so a notice whose title changes keeps its row and is just rebound.
        override fun areItemsTheSame(oldItem: SafeguardNotification, newItem: SafeguardNotification): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SafeguardNotification, newItem: SafeguardNotification): Boolean =
            oldItem == newItem
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutSafeguardNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    // Update the recycler items with the new data
    fun submitList(list: List<SafeguardNotification>) {
        // Each call hands over a new list object. The differ ignores a list instance it already
        // holds, so a caller that edits and resubmits the same list still gets a diff.
        differ.submitList(list.toMutableList())
    }

    inner class NotificationViewHolder(
        itemBinding: LayoutSafeguardNotificationItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        // UI elements
        private val title = itemBinding.textViewNotificationTitle

        fun bind(item: SafeguardNotification): Unit = with(itemView) {
            setOnClickListener {
                // The position is read at tap time, so it reflects moves made after bind. Without
                // an Interaction a tap does nothing.
                interaction?.onItemSelected(bindingAdapterPosition, item.id)
            }
            title.text = item.title
        }
    }

    // Listener for clicks on the notices of the list
    interface Interaction {
        fun onItemSelected(position: Int, notificationId: Int)
    }
}
