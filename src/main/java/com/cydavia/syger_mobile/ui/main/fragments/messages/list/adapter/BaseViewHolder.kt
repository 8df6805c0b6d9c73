/*
 * Generic RecyclerView holder base whose subclasses must implement bind for one item of type T.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
