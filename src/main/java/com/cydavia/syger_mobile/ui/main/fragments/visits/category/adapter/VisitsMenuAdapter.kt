/*
 * Shows visit category rows in a RecyclerView, alternating a left-aligned and a right-aligned
 * layout by row position. getItemViewType picks the layout from the position's parity,
 * onCreateViewHolder inflates the matching holder through its from factory, and onBindViewHolder
 * passes the item at that position to that holder's bind. Both holders share the Glide
 * RequestManager given to the adapter, set the title, load the item image with a cross-fade and
 * report clicks through the optional Interaction. The ListAdapter compares submitted lists with
 * VisitMenuDiffCallback to decide which rows change.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.cydavia.syger.databinding.LayoutVisitCategoryItemLeftBinding
import com.cydavia.syger.databinding.LayoutVisitCategoryItemRightBinding
import com.cydavia.syger_mobile.models.VisitCategoryItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import timber.log.Timber

/**
 * These values are the viewType codes: getItemViewType returns them and onCreateViewHolder accepts
 * only these two.
 */
private const val ITEM_VIEW_TYPE_LTR = 0
private const val ITEM_VIEW_TYPE_RTL = 1


class VisitsMenuAdapter(
    val interaction: Interaction? = null,
    private val requestManager: RequestManager
) :
    ListAdapter<VisitCategoryItem, RecyclerView.ViewHolder>
        (VisitMenuDiffCallback()) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any viewType other than the two constants throws, so both methods must agree on the
        // codes.
        return when (viewType) {
            ITEM_VIEW_TYPE_LTR -> {
                ItemLTRViewHolder.from(parent, requestManager)
            }
            ITEM_VIEW_TYPE_RTL -> {
                ItemRTLViewHolder.from(parent, requestManager)
            }
            else -> {
                throw ClassCastException("Unknown viewType ${viewType}")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Dispatches on the holder's class rather than the viewType, and a holder of any other
        // class is left unbound.
        when (holder) {
            is ItemRTLViewHolder -> {
                holder.bind(getItem(position), interaction)
            }
            is ItemLTRViewHolder -> {
                holder.bind(getItem(position), interaction)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Rows alternate between the left- and right-aligned layouts
        return when (position % 2) {
            // Positions 0, 2 and 4 get the left layout, and positions 1 and 3 get the right one.
            0 -> ITEM_VIEW_TYPE_LTR
            1 -> ITEM_VIEW_TYPE_RTL
            else -> {
                super.getItemViewType(position)
            }

        }
    }

    /**
     * Binds an item into the right-aligned row layout and keeps its title and image views for
     * reuse across binds.
     */
    class ItemRTLViewHolder(
        itemBinding: LayoutVisitCategoryItemRightBinding,
        val requestManager: RequestManager
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val textViewTitle = itemBinding.textViewTitle
        private val imageView = itemBinding.imageViewCategory

        /**
         * Returns the Glide target from into so the load can be tracked, but onBindViewHolder
         * ignores it.
         */
        fun bind(menuItem: VisitCategoryItem, interaction: Interaction?)
                : ViewTarget<ImageView, Drawable?> = with(itemView) {
            Timber.d("VisitsMenuAdapter, menuItem: $menuItem")

            // The listener is set again on every bind so it captures the current item, while
            // bindingAdapterPosition is read at click time, not at bind time.
            itemView.setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, menuItem)
            }

            textViewTitle.text = menuItem.name

            // Loading into the same ImageView makes Glide replace any earlier request for that
            // view, so a recycled row does not show the previous item's image.
            requestManager.load(menuItem.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                requestManager: RequestManager
            ): ItemRTLViewHolder {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val binding = LayoutVisitCategoryItemRightBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ItemRTLViewHolder(
                    binding,
                    requestManager
                )
            }
        }
    }

    /**
     * Same as ItemRTLViewHolder but built on the left-aligned layout binding.
     */
    class ItemLTRViewHolder(
        itemBinding: LayoutVisitCategoryItemLeftBinding,
        val requestManager: RequestManager
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val textViewTitle = itemBinding.textViewTitle
        private val imageView = itemBinding.imageViewCategory

        fun bind(menuItem: VisitCategoryItem, interaction: Interaction?)
                : ViewTarget<ImageView, Drawable?> = with(itemView) {
            Timber.d("VisitsMenuAdapter, menuItem: $menuItem")

            itemView.setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, menuItem)
            }

            textViewTitle.setText(menuItem.name)

            requestManager.load(menuItem.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                requestManager: RequestManager
            ): ItemLTRViewHolder {

                val binding = LayoutVisitCategoryItemLeftBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ItemLTRViewHolder(
                    binding,
                    requestManager
                )
            }
        }
    }

    /**
     * Implemented by the screen to receive the clicked row's adapter position together with its
     * item.
     */
    interface Interaction {
        fun onItemSelected(position: Int, menuItem: VisitCategoryItem)
    }

}
