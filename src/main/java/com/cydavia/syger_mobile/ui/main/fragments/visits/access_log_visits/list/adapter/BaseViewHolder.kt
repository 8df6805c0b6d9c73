package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Class for ViewHolder that displays the visits on a list
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called again whenever the holder is reused, so every view must be set for the new item.
     */
    abstract fun bind(item: T)
}
