package com.cydavia.syger_mobile.ui.main.fragments.visits.category.adapter

import androidx.recyclerview.widget.DiffUtil

import com.cydavia.syger_mobile.models.VisitCategoryItem

// Callback that compares the menu entries of the old and new list
class VisitMenuDiffCallback : DiffUtil.ItemCallback<VisitCategoryItem>() {

    override fun areItemsTheSame(oldItem: VisitCategoryItem, newItem: VisitCategoryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: VisitCategoryItem, newItem: VisitCategoryItem): Boolean =
        oldItem == newItem
}
