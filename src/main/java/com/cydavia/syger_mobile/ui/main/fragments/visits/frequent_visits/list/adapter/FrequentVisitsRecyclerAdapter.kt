package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cydavia.syger.databinding.LayoutFrequentVisitItemBinding
import com.cydavia.syger_mobile.models.FrequentVisit

/*
 * Adapter that displays the frequent visits (or house workers) of the resident
 */
class FrequentVisitsRecyclerAdapter(
    private val requestManager: RequestManager,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callback that will be used to compare differences between old and new list
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FrequentVisit>() {
        override fun areItemsTheSame(oldItem: FrequentVisit, newItem: FrequentVisit): Boolean =
            oldItem.getId() == newItem.getId()

        override fun areContentsTheSame(oldItem: FrequentVisit, newItem: FrequentVisit): Boolean =
            oldItem == newItem
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutFrequentVisitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FrequentVisitViewHolder(binding, requestManager)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FrequentVisitViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    // Preload the images with Glide
    fun preloadGlideImages(requestManager: RequestManager, list: List<FrequentVisit>) {
        for (visit in list) {
            requestManager.load(visit.getImageLink()).preload()
        }
    }

    // Update the recycler items with the new data
    fun submitList(list: List<FrequentVisit>) {
        differ.submitList(list.toMutableList())
    }

    /*
        Class to load data on the frequent visits on the visits list
     */
    inner class FrequentVisitViewHolder(
        itemBinding: LayoutFrequentVisitItemBinding,
        val requestManager: RequestManager
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        // UI elements
        private val visitName = itemBinding.textViewVisitName
        private val visitImage = itemBinding.shapeableImageView

        fun bind(item: FrequentVisit): Unit = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, item)
            }
            visitName.text = item.getName()
            requestManager
                .load(item.getImageLink())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(visitImage)
        }
    }

    // Listener for clicks on the visits of the list
    interface Interaction {
        fun onItemSelected(position: Int, visit: FrequentVisit)
    }
}
