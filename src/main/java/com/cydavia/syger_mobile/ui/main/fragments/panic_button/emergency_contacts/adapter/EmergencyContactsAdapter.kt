/*
 * Turns a list of emergency contacts into a sectioned RecyclerView list. addHeaderAndSubmitList
 * builds header and contact rows on a background dispatcher, then submits them on the main thread,
 * where ListAdapter diffs them with EmergencyContactsDiffCallback. getItemViewType maps each row's
 * DataItem subtype to a view type constant, onCreateViewHolder creates the matching holder, and
 * onBindViewHolder casts the row back to fill it. Contact holders share the adapter's
 * LifecycleOwner and delete-mode LiveData, so each bound contact row shows a delete icon while
 * delete mode is on. Taps on contact rows go to the optional Interaction.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.R
import com.cydavia.syger.databinding.LayoutEmergencyContactItemBinding
import com.cydavia.syger.databinding.LayoutEmergencyContactsHeaderBinding
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.EmergencyContactStatus
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter.DataItem.EmergencyContactItem
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter.DataItem.Header

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * With a null interaction, taps on contact rows do nothing; the LifecycleOwner and delete-mode
 * LiveData are handed unchanged to every contact holder.
 */
class EmergencyContactsAdapter(
    val interaction: Interaction? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val isDeleteModeActive: LiveData<Boolean>
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(EmergencyContactsDiffCallback()) {

    /**
     * Scope on Dispatchers.Default so filtering and mapping the contacts happens off the main
     * thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * Example: contacts with statuses ACTIVE, PENDING, ACTIVE give [accepted header, item, item,
     * pending header, item]. Contacts with any other status, such as ADD, are dropped. Both
     * headers appear even when their section is empty.
     */
    fun addHeaderAndSubmitList(list: List<EmergencyContact>?) {
        adapterScope.launch {
            val dataItems = when (list) {
                // A null list yields only one grey header with an empty title.
                null -> listOf(Header("", R.color.grey1))
                else ->
                    listOf(Header("Invitaciones Aceptadas", R.color.green)) +
                            (list.filter { it.status == EmergencyContactStatus.ACTIVE.ordinal }
                                .map { EmergencyContactItem(it) } ?: emptyList()) +
                            listOf(Header("Invitaciones Pendientes", R.color.yellow)) +
                            (list.filter { it.status == EmergencyContactStatus.PENDING.ordinal }
                                .map { EmergencyContactItem(it) } ?: emptyList())
            }
            // submitList is called back on the main thread after the rows are built in the
            // background.
            withContext(Dispatchers.Main) {
                submitList(dataItems)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        // The viewType comes from getItemViewType, so 0 gives a header holder and 1 gives a
        // contact holder; any other value throws.
        when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                holder = HeaderViewHolder.from(parent)
            }

            ITEM_VIEW_TYPE_ITEM -> {
                holder = EmergencyContactsViewHolder.from(
                    parent,
                    this.lifecycleOwner,
                    this.isDeleteModeActive
                )
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmergencyContactsViewHolder -> {
                // The holder type was picked from this row's subtype in getItemViewType, so the
                // cast matches the row at this position.
                val item = getItem(position) as EmergencyContactItem
                holder.bind(item.emergencyContact, interaction)
            }
            is HeaderViewHolder -> {
                val item = getItem(position) as Header
                holder.bind(item.title, item.color)
            }
        }
    }

    /**
     * Header rows map to ITEM_VIEW_TYPE_HEADER (0) and contact rows to ITEM_VIEW_TYPE_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is Header -> ITEM_VIEW_TYPE_HEADER
            is EmergencyContactItem -> ITEM_VIEW_TYPE_ITEM
            else -> super.getItemViewType(position)
        }

    /**
     * Shows a section title on a colored background.
     */
    class HeaderViewHolder(
        itemBinding: LayoutEmergencyContactsHeaderBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private val textViewTitle: TextView = itemBinding.textViewTitle
        private val container: ConstraintLayout = itemBinding.layoutContainer

        fun bind(title: String, background: Int) {
            textViewTitle.text = title
            // The color resource id from the Header is loaded as a drawable and set as the
            // container background.
            container.background = ContextCompat.getDrawable(itemView.context, background)
        }

        companion object {
            /**
             * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    LayoutEmergencyContactsHeaderBinding
                        .inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class EmergencyContactsViewHolder(
        itemBinding: LayoutEmergencyContactItemBinding,
        private val lifecycleOwner: LifecycleOwner,
        private val isDeleteModeActive: LiveData<Boolean>
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private val textViewName: TextView = itemBinding.textViewContactName
        private val textViewAddress: TextView = itemBinding.textViewContactAddress
        private val imageStatus = itemBinding.imageViewContactStatus
        /**
         * Holds the observer from the last bind so that a recycled holder can drop it before
         * observing again; otherwise an older contact's observer would keep setting this row's
         * icon.
         */
        private var deleteModeObserver: Observer<Boolean>? = null

        fun bind(
            contact: EmergencyContact,
            interaction: Interaction?
        ) {
            // bindingAdapterPosition is read when the tap happens, so it gives the row's current
            // position, while contact is the one captured at bind time.
            itemView.setOnClickListener {
                interaction?.onItemSelected(
                    position = bindingAdapterPosition,
                    contact = contact
                )
            }

            textViewName.text = contact.name
            textViewAddress.text = contact.address

            //Manejar imagen de por borrar y status
            deleteModeObserver?.let { isDeleteModeActive.removeObserver(it) }
            // observe sends the current value right away if one is set, and again on each change
            // while the owner is active: a true value shows the red delete icon, and a false value
            // shows the icon for the contact's status.
            isDeleteModeActive.observe(lifecycleOwner, Observer<Boolean> { isActive ->
                if (isActive) {
                    imageStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_delete_red
                        )
                    )
                } else {
                    // A status other than ADD, PENDING or ACTIVE leaves whatever image was there
                    // before.
                    when (contact.status) {
                        EmergencyContactStatus.ADD.ordinal -> {
                            imageStatus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_add_contact
                                )
                            )
                        }
                        EmergencyContactStatus.PENDING.ordinal -> {
                            imageStatus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_pending_contact
                                )
                            )
                        }
                        EmergencyContactStatus.ACTIVE.ordinal -> {
                            imageStatus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_active_contact
                                )
                            )
                        }
                    }
                }
            }.also { deleteModeObserver = it })
        }

        companion object {
            /**
             * Inflates a contact row and passes in the shared owner and LiveData so that bind can
             * observe delete mode.
             */
            fun from(
                parent: ViewGroup,
                lifecycleOwner: LifecycleOwner,
                isDeleteModeActive: LiveData<Boolean>
            ): EmergencyContactsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LayoutEmergencyContactItemBinding.inflate(layoutInflater, parent, false)
                return EmergencyContactsViewHolder(binding, lifecycleOwner, isDeleteModeActive)
            }
        }
    }

    /**
     * Callback for taps on contact rows, given the row's adapter position and its contact.
     */
    interface Interaction {
        fun onItemSelected(position: Int, contact: EmergencyContact)
    }
}
