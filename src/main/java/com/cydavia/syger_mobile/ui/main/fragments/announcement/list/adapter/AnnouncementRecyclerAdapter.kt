/*
 * Shows Aviso items in a RecyclerView, one LayoutAnnouncmentBothBinding row each. submitList swaps
 * the list that getItemCount and onBindViewHolder read, and each bound row sends taps to the
 * optional Ineteraction with its position and Aviso. After layout, a row shows its show-more label
 * only when the body wraps to three or more lines.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.databinding.LayoutAnnouncmentBothBinding
import com.cydavia.syger_mobile.models.Aviso

class AnnouncementRecyclerAdapter(

    val interaction: Ineteraction? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until submitList runs.
     */
    private var announcementList: ArrayList<Aviso> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: LayoutAnnouncmentBothBinding = LayoutAnnouncmentBothBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AnnouncmentViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnnouncmentViewHolder -> {
                // position indexes straight into announcementList, so it must be below that list's
                // size.
                holder.bind(announcementList[position])
            }
        }
    }

    override fun getItemCount(): Int = announcementList.size


    fun submitList(list: ArrayList<Aviso>) {

        // Keeps the caller's list by reference, so the adapter and the caller share it.
        announcementList = list

    }


    inner class AnnouncmentViewHolder(itemBinding: LayoutAnnouncmentBothBinding) :

        RecyclerView.ViewHolder(itemBinding.root) {

        private val title = itemBinding.tvAnnouncment4Title
        private val body = itemBinding.tvAnnouncment4Body
        private val date = itemBinding.textViewAnnouncementDate
        private val showMore = itemBinding.tvShowMore


        fun bind(announcement: Aviso) = with(itemView) {

            itemView.setOnClickListener {

                // bindingAdapterPosition is read at click time, so it gives the row's current
                // place; with a null interaction a tap does nothing.
                interaction?.onItemSelected(
                    bindingAdapterPosition,
                    announcement
                )


            }


            date.text = announcement.fechaInicio
            title.text = announcement.head
            body.text = announcement.body


            // Line count is only known after layout, so check it once the text is laid out
            body.post {
                // A body laid out on 3 lines shows the label and one on 2 lines hides it; both
                // branches set visibility because rows are reused.
                if (body.lineCount >= 3) {

                    showMore.visibility = View.VISIBLE

                } else {
                    showMore.visibility = View.GONE
                }
            }


        }


    }


    interface Ineteraction {


        fun onItemSelected(

            position: Int,

            announcment: Aviso
        )


    }
}
