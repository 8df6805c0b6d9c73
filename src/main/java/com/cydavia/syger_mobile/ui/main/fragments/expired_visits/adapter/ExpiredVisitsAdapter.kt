/*
 * Shows visits grouped by address in an expandable vertical list and filters those groups by text.
 * Each VisitaTotalGuardia is a parent row showing its street and number. Its ExpiredRegistration
 * children show the visit name next to the same address. The filter searches searchableList, a
 * copy taken at construction, and rewrites in place the parents list the base adapter displays, so
 * a wider search can bring groups back after a narrow one. Tapping a child sends its adapter
 * position and registration to interaction; tapping a parent does nothing.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import com.cydavia.syger.databinding.ItemExpiredVisitBinding
import com.cydavia.syger.databinding.LayoutVisitItemSafeguardBinding
import com.cydavia.syger_mobile.models.ExpiredRegistration
import com.cydavia.syger_mobile.models.VisitaTotalGuardia
import com.cydavia.syger_mobile.util.ExpandableRecyclerViewAdapter
import com.cydavia.syger_mobile.util.printLogD

import java.util.Locale

class ExpiredVisitsAdapter(
    private val parents: ArrayList<VisitaTotalGuardia>,
    val interaction: Interaction? = null) :
    ExpandableRecyclerViewAdapter< ExpiredRegistration, VisitaTotalGuardia, ExpiredVisitsAdapter.PViewHolder,
            ExpiredVisitsAdapter.CViewHolder >( parents, ExpandableRecyclerViewAdapter.ExpandingDirection.VERTICAL ), Filterable {
    /**
     * Copied once from parents. Filtering later clears parents in place, so this copy is the only
     * full list left to search.
     */
    var searchableList = ArrayList( parents )

    override fun onCreateParentViewHolder( parent: ViewGroup, viewType: Int ): PViewHolder {
        val view = ItemExpiredVisitBinding.inflate( LayoutInflater.from( parent.context ), parent,
            false )
        return PViewHolder( view )
    }

    override fun onCreateChildViewHolder( child: ViewGroup, viewType: Int ): CViewHolder {
        val view = LayoutVisitItemSafeguardBinding.inflate(LayoutInflater.from(child.context), child,
                false
        )
        return CViewHolder(view)
    }

    override fun onBindParentViewHolder(parentViewHolder: PViewHolder,
                                        expandableType: VisitaTotalGuardia,
                                        position: Int) {
        parentViewHolder.bind( expandableType )
    }

    override fun onBindChildViewHolder(
        childViewHolder: CViewHolder,
        expandedType: ExpiredRegistration,
        expandableType: VisitaTotalGuardia,
        position: Int) {
        childViewHolder.bind(expandedType, expandableType)
    }

    /* This method is called on the click of expandableViewHolder */
    override fun onExpandableClick( expandableViewHolder: PViewHolder,
                                    expandableType: VisitaTotalGuardia) {
        // Do nothing
    }

    /* This method is called on the click of expandedViewHolder */
    override fun onExpandedClick( expandableViewHolder: PViewHolder,
                                  expandedViewHolder: CViewHolder,
                                  expandedType: ExpiredRegistration,
                                  expandableType: VisitaTotalGuardia) {
        // Does nothing when no Interaction was passed to the constructor.
        interaction?.onItemSelected( expandedViewHolder.adapterPosition, expandedType )
    }

    class PViewHolder( b: ItemExpiredVisitBinding)
        : ExpandableRecyclerViewAdapter.ExpandableViewHolder( b.root ) {
        private val textViewDirection = b.textViewDireccionResidente

        fun bind( expandableType: VisitaTotalGuardia ) {
            with( itemView ) {
                // For example, street "Roble" and streetNumber 12 show "Roble #12".
                textViewDirection.text = expandableType.street +
                        " #" + expandableType.streetNumber
            }
        }
    }

    class CViewHolder(b: LayoutVisitItemSafeguardBinding)
        : ExpandableRecyclerViewAdapter.ExpandedViewHolder(b.root) {
        private val tvVisitaNombre = b.tvVisitaNombre
        private val tvVisitaDireccion = b.tvVisitaDireccion

        fun bind( expandedType: ExpiredRegistration, expandableType: VisitaTotalGuardia ) {
            with( itemView ) {
                tvVisitaNombre.text = expandedType.getVisitName()
                // The child repeats its parent's address; it shows no address of its own.
                tvVisitaDireccion.text = expandableType.street + " #" + expandableType.streetNumber
            }
        }
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            private val filteredList = ArrayList<VisitaTotalGuardia>()
            private val filterResults = FilterResults()

            /**
             * Android runs this on a worker thread and passes the result to publishResults on the
             * main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                if (constraint == null || constraint.isEmpty()) {
                    // A null or empty query keeps every group.
                    filteredList.addAll(searchableList)
                } else {
                    // The query is lowercased and trimmed of spaces and control characters. So "
                    // Roble " becomes "roble", which matches a street "Calle Roble" and any group
                    // whose name contains it. A query of only spaces trims to "", which every name
                    // contains.
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                    for (item in searchableList) {
                        if (item.name.lowercase(Locale.getDefault()).contains(filterPattern)
                            || item.street.lowercase(Locale.getDefault()).contains(filterPattern)) {
                            filteredList.add(item)
                        }
                    }
                }
                printLogD("ExpiredVisitsAdapter", "FilteredList: $filteredList")
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                parents.clear()
                // Reads the list that this filter object stored in performFiltering and writes it
                // into parents in place, because the base adapter was given that same list.
                parents.addAll(filterResults.values as Collection<VisitaTotalGuardia>)
                // The whole list is rebound because the filtered set of groups can differ
                // anywhere.
                notifyDataSetChanged()
            }
            }
        }

    interface Interaction {
        /**
         * Gets the adapter position and the registration of the child row that was tapped.
         */
        fun onItemSelected(position: Int, visit: ExpiredRegistration?)
    }
}
