/*
 * Shows emergency contacts in a RecyclerView as two sections, contacts whose status equals
 * ACTIVE's ordinal, then those equal to PENDING's ordinal, each preceded by a coloured header row.
 * addHeaderAndSubmitList builds this mixed list off the main thread and submits it on Main.
 * getItemViewType maps each DataItem to a view-type constant that onCreateViewHolder and
 * onBindViewHolder use to pick the holder. Contact rows share one delete-mode LiveData and pass
 * clicks, accepts and rejects to the optional Interaction.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.cydavia.syger.R
import com.cydavia.syger.databinding.LayoutEmergencyContactRequestItemBinding
import com.cydavia.syger.databinding.LayoutEmergencyContactsHeaderBinding
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.EmergencyContactStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When interaction is null, taps and button presses do nothing; lifecycleOwner and
 * isDeleteModeActive are passed unchanged to every contact holder.
 */
class MyInvitationsAdapter(val interaction: Interaction? = null,
                           private val lifecycleOwner: LifecycleOwner,
                           private val isDeleteModeActive: LiveData<Boolean>)
    : ListAdapter<DataItem, RecyclerView.ViewHolder>(MyInvitationDiffCallback())
{

    /**
     * Contacts with any other status are dropped. For example, two ACTIVE contacts and one PENDING
     * contact give five rows: header, two contacts, header, one contact. An empty list still gives
     * both headers with nothing between them, while null gives one header with an empty title on
     * grey1.
     */
    fun addHeaderAndSubmitList(list: List<EmergencyContact>?)
    {
        adapterScope.launch {
            // Status is an Int compared with enum ordinals, so reordering EmergencyContactStatus
            // changes which section a contact lands in.
            val myInvitations = list?.filter { it.status == EmergencyContactStatus.ACTIVE.ordinal }?.map { DataItem.EmergencyContactItem(it) }?:emptyList()
            val acceptInvitations = list?.filter { it.status == EmergencyContactStatus.PENDING.ordinal }?.map { DataItem.EmergencyContactItem(it) }?:emptyList()
            var items = if (list == null) listOf(DataItem.Header("", R.color.grey1))
                        else listOf(DataItem.Header("Invitaciones Aceptadas", R.color.green)) + myInvitations +
                             listOf(DataItem.Header("Invitaciones Pendientes", R.color.yellow)) + acceptInvitations
            // The list is built on Default, so submitList is switched back to the main thread.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    /**
     * Although it is declared below, it is initialised at construction, before
     * addHeaderAndSubmitList can run.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> MyInvitationsViewHolder.from(parent, lifecycleOwner, isDeleteModeActive)
            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder type comes from getItemViewType, so it decides which DataItem subtype the
        // cast expects at this position.
        when(holder) {
            is MyInvitationsViewHolder -> {
                val item: DataItem.EmergencyContactItem = getItem(position) as DataItem.EmergencyContactItem
                holder.bind(item.emergencyContact, this.interaction)
            }
            is HeaderViewHolder -> {
                val item: DataItem.Header = getItem(position) as DataItem.Header
                holder.bind(item.title, item.color)
            }

        }
    }

    /**
     * Headers map to ITEM_VIEW_TYPE_HEADER and contacts to ITEM_VIEW_TYPE_ITEM, and
     * onCreateViewHolder throws on any other value.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            is DataItem.EmergencyContactItem -> ITEM_VIEW_TYPE_ITEM
            else -> super.getItemViewType(position)
        }
    }

    class MyInvitationsViewHolder(itemBinding: LayoutEmergencyContactRequestItemBinding,
                                  private val lifecycleOwner: LifecycleOwner,
                                  private val isDeleteModeActive: LiveData<Boolean>)
        : RecyclerView.ViewHolder(itemBinding.root)
    {
        private val textViewName: TextView = itemBinding.textViewContactName
        private val textViewAddress: TextView = itemBinding.textViewContactAddress
        private val imageStatus: ImageView = itemBinding.imageViewContactStatus
        private val btnAccept: MaterialButton = itemBinding.btnAcceptRequest
        private val btnReject: MaterialButton = itemBinding.btnRejectRequest
        /**
         * Swaps the status icon between the delete drawable and the active drawable whenever
         * delete mode changes.
         */
        private val deleteModeObserver = Observer<Boolean> { isActive ->
            if (isActive) {
                imageStatus.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_delete_red)
                )
            } else {
                imageStatus.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_active_contact)
                )
            }
        }

        fun bind(contact: EmergencyContact, interaction: Interaction?) {
            // bindingAdapterPosition is read at click time, so it reflects the row's current
            // position, or NO_POSITION if the row is gone.
            itemView.setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, contact)
            }
            textViewName.text = contact.name
            textViewAddress.text = contact.address
            // Only ACTIVE contacts show the icon, but the delete-mode observer still swaps its
            // drawable while it is hidden.
            imageStatus.visibility = if (contact.status == EmergencyContactStatus.ACTIVE.ordinal) View.VISIBLE else View.GONE

            // Removing first keeps a recycled holder from piling up registrations. Observing again
            // makes LiveData deliver its current value, so once the owner is started the icon
            // matches delete mode right after binding.
            isDeleteModeActive.removeObserver(deleteModeObserver)
            isDeleteModeActive.observe(lifecycleOwner, deleteModeObserver)

            // Accept and reject show only for PENDING contacts, though their listeners are set
            // either way.
            btnAccept.visibility = if (contact.status == EmergencyContactStatus.PENDING.ordinal) View.VISIBLE else View.GONE
            btnReject.visibility = if (contact.status == EmergencyContactStatus.PENDING.ordinal) View.VISIBLE else View.GONE
            btnAccept.setOnClickListener {
                interaction?.onRequestAccepted(contact)
            }
            btnReject.setOnClickListener {
                interaction?.onRequestRejected(contact)

            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup,
                     lifecycleOwner: LifecycleOwner,
                     isDeleteModeActive: LiveData<Boolean>)
                : MyInvitationsViewHolder {
                val itemBinding: LayoutEmergencyContactRequestItemBinding =
                    LayoutEmergencyContactRequestItemBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                return MyInvitationsViewHolder(itemBinding, lifecycleOwner, isDeleteModeActive)
            }
        }

    }

    class HeaderViewHolder(itemBinding: LayoutEmergencyContactsHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root)
    {
        private val textViewTitle: TextView = itemBinding.textViewTitle
        private val container: ConstraintLayout = itemBinding.layoutContainer

        /**
         * background is a resource id loaded as a drawable, so colour ids such as R.color.green
         * give a colour drawable.
         */
        fun bind(title: String, background: Int) {
            textViewTitle.text = title
            container.background = ContextCompat.getDrawable(itemView.context, background)
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder
            {
                val itemBinding: LayoutEmergencyContactsHeaderBinding =
                    LayoutEmergencyContactsHeaderBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                return HeaderViewHolder(itemBinding)
            }
        }

    }

    /**
     * Callbacks fired only from contact rows, since header rows set no listeners.
     */
    interface Interaction {
        fun onItemSelected(position: Int, contact: EmergencyContact)
        fun onRequestAccepted(contact: EmergencyContact)
        fun onRequestRejected(contact: EmergencyContact)
    }


}
