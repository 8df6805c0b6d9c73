/*
 * Each row is a LinearLayout that holds the subclass's group view, followed by a nested
 * RecyclerView for that group's items, both laid out along expandingDirection. Subclasses create
 * and bind both levels and receive click callbacks. Expansion state lives on each group object: a
 * group tap toggles it and rebinds that row, which attaches a fresh ChildAdapter when the group is
 * expanded and removes it when collapsed. The group list passed in is held as is, and its size is
 * the row count.
 */
package com.cydavia.syger_mobile.util

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of groups: each row shows a group and, once a tap has expanded it, the group's items in a
 * list of their own below it (VERTICAL) or beside it (HORIZONTAL). A second tap collapses it.
 */
abstract class ExpandableRecyclerViewAdapter<ExpandedType : Any,
        ExpandableType : ExpandableRecyclerViewAdapter.ExpandableGroup<ExpandedType>,
        PVH : ExpandableRecyclerViewAdapter.ExpandableViewHolder,
        CVH : ExpandableRecyclerViewAdapter.ExpandedViewHolder>(
    private val expandableList: ArrayList<ExpandableType>,
    private val expandingDirection: ExpandingDirection
) : RecyclerView.Adapter<ExpandableRecyclerViewAdapter<ExpandedType, ExpandableType, PVH, CVH>.GroupViewHolder>() {

    enum class ExpandingDirection { HORIZONTAL, VERTICAL }

    /**
     * The flag lives on the group rather than the holder, so a group's expansion survives view
     * recycling; groups start collapsed.
     */
    abstract class ExpandableGroup<E> {
        var isExpanded = false
        abstract fun getExpandingItems(): List<E>
    }

    open class ExpandableViewHolder(view: View) : RecyclerView.ViewHolder(view)

    open class ExpandedViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun onCreateParentViewHolder(parent: ViewGroup, viewType: Int): PVH

    abstract fun onCreateChildViewHolder(child: ViewGroup, viewType: Int): CVH

    abstract fun onBindParentViewHolder(parentViewHolder: PVH, expandableType: ExpandableType, position: Int)

    abstract fun onBindChildViewHolder(childViewHolder: CVH, expandedType: ExpandedType,
                                       expandableType: ExpandableType, position: Int)

    abstract fun onExpandableClick(expandableViewHolder: PVH, expandableType: ExpandableType)

    abstract fun onExpandedClick(expandableViewHolder: PVH, expandedViewHolder: CVH,
                                 expandedType: ExpandedType, expandableType: ExpandableType)

    /**
     * The recyclable row: the container, the subclass's group holder placed inside it, and the
     * list that shows the group's items.
     */
    inner class GroupViewHolder(
        container: LinearLayout,
        val parentHolder: PVH,
        val children: RecyclerView
    ) : RecyclerView.ViewHolder(container)

    override fun getItemCount(): Int = expandableList.size

    /** Expands or collapses every group at once. */
    fun setExpanded(expanded: Boolean) {
        // Only the flags change here; notifyDataSetChanged then rebinds every row, so each row's
        // child list and visibility follow the new value.
        expandableList.forEach { it.isExpanded = expanded }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val container = LinearLayout(parent.context).apply {
            // VERTICAL stacks the item list under the group view; HORIZONTAL puts it to the right
            // of the group view.
            orientation = if (expandingDirection == ExpandingDirection.VERTICAL) LinearLayout.VERTICAL
                          else LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val parentHolder = onCreateParentViewHolder(container, viewType)
        container.addView(parentHolder.itemView)
        val children = RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context,
                if (expandingDirection == ExpandingDirection.VERTICAL) RecyclerView.VERTICAL
                else RecyclerView.HORIZONTAL, false)
            // Turned off so the inner list does not take scroll gestures from the outer list.
            isNestedScrollingEnabled = false
        }
        container.addView(children, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        return GroupViewHolder(container, parentHolder, children)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = expandableList[position]
        onBindParentViewHolder(holder.parentHolder, group, position)
        // The listener is set again on every bind and captures this group. The row position is
        // read at click time, since the row may have moved since binding.
        holder.parentHolder.itemView.setOnClickListener {
            // The flag is flipped before onExpandableClick, so the callback sees the new state;
            // notifyItemChanged then rebinds the row and shows or hides its items.
            group.isExpanded = !group.isExpanded
            onExpandableClick(holder.parentHolder, group)
            notifyItemChanged(holder.adapterPosition)
        }
        holder.children.visibility = if (group.isExpanded) View.VISIBLE else View.GONE
        // A collapsed row gets no child adapter, so no child views are kept for it; each expanded
        // bind builds a new ChildAdapter.
        holder.children.adapter = if (!group.isExpanded) null else ChildAdapter(holder.parentHolder, group)
    }

    private inner class ChildAdapter(
        private val parentHolder: PVH,
        private val group: ExpandableType
    ) : RecyclerView.Adapter<CVH>() {
        /**
         * Read once when the adapter is built, so later changes to a group's items appear only
         * after the row is bound again.
         */
        private val items = group.getExpandingItems()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CVH =
            onCreateChildViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: CVH, position: Int) {
            onBindChildViewHolder(holder, items[position], group, position)
            // The click reports the group holder captured at construction and the item at the
            // position given when this child was bound.
            holder.itemView.setOnClickListener {
                onExpandedClick(parentHolder, holder, items[position], group)
            }
        }
    }
}
