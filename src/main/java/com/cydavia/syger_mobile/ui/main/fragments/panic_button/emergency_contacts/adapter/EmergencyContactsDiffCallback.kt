/*
 * Tells DiffUtil which emergency-contact rows are the same entry and whether a row's shown data
 * changed.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class EmergencyContactsDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    /**
     * Matching ids mark one entry, so an edited row is updated in place instead of removed and
     * re-added.
     */
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem == newItem
    }
}
