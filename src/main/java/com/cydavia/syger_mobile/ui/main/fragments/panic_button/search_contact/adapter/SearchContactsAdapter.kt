/*
 * Keeps the full contact list and a filtered view of it, and every RecyclerView callback reads the
 * filtered view. submitList replaces both and redraws the whole list. The Filter builds a new
 * filtered view off the UI thread and publishes it back. Each row's click passes its contact and
 * current position to the optional Interaction.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger.databinding.LayoutEmergencyContactItemBinding
import com.cydavia.syger_mobile.models.EmergencyContact
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.EmergencyContactStatus

/**
 * Residents list of the search screen. The filter matches the query, ignoring case, against the
 * name and the address; an empty query shows the whole list again.
 */
class SearchContactsAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<SearchContactsAdapter.SearchContactViewHolder>(), Filterable {

    /**
     * This is the source the filter searches. After submitList it is the same list object as
     * filteredList, so a change to the caller's list shows up in both.
     */
    private var contactsList: MutableList<EmergencyContact> = mutableListOf()
    private var filteredList: MutableList<EmergencyContact> = mutableListOf()

    fun submitList(list: MutableList<EmergencyContact>) {
        contactsList = list
        filteredList = list
        // Every row is redrawn because no diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchContactViewHolder {
        return SearchContactViewHolder(
            LayoutEmergencyContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SearchContactViewHolder, position: Int) {
        // The position indexes filteredList, which is what getItemCount reports.
        holder.bind(filteredList[position], interaction)
    }

    override fun getItemCount(): Int = filteredList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes an empty query. Lowercasing both sides lets "mar"
                // match a name "Maria".
                val query = constraint?.toString()?.lowercase().orEmpty()
                val results = FilterResults()
                // An empty query returns contactsList itself rather than a copy. Otherwise a new
                // list holds only the contacts whose name or address contains the query.
                results.values = if (query.isEmpty()) contactsList else contactsList.filter {
                    it.name.lowercase().contains(query) || it.address.lowercase().contains(query)
                }.toMutableList()
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results are missing or are not a list, the full list is shown.
                filteredList = results?.values as? MutableList<EmergencyContact> ?: contactsList
                notifyDataSetChanged()
            }
        }
    }

    class SearchContactViewHolder(
        private val itemBinding: LayoutEmergencyContactItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(contact: EmergencyContact, interaction: Interaction?) {
            // The position is read when the click happens, not at bind time, so it reflects later
            // moves; it is NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener {
                interaction?.onItemSelected(
                    position = bindingAdapterPosition,
                    contact = contact
                )
            }
            itemBinding.textViewContactName.text = contact.name
            itemBinding.textViewContactAddress.text = contact.address
            // status is compared with enum ordinals, so it holds an EmergencyContactStatus
            // ordinal. Any other value, such as 5 if no constant has that ordinal, shows the add
            // icon.
            val icon = when (contact.status) {
                EmergencyContactStatus.PENDING.ordinal -> R.drawable.ic_pending_contact
                EmergencyContactStatus.ACTIVE.ordinal -> R.drawable.ic_active_contact
                else -> R.drawable.ic_add_contact
            }
            itemBinding.imageViewContactStatus.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, icon)
            )
        }
    }

    /**
     * Receives row taps with the tapped contact and its adapter position.
     */
    interface Interaction {
        fun onItemSelected(position: Int, contact: EmergencyContact)
    }
}
