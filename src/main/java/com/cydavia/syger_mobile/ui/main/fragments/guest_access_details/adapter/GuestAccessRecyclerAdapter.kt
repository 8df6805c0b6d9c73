/*
 * Shows a list of Registro entries in a RecyclerView, each row giving the entry and exit time
 * formatted from timestamps held in seconds. setData swaps in a new backing list,
 * onCreateViewHolder inflates one LayoutRegistrosBinding per row, and onBindViewHolder passes the
 * item at that position to the holder's bind. setData calls no notify method, so the list on
 * screen changes only when the adapter is next refreshed.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.databinding.LayoutRegistrosBinding
import com.cydavia.syger_mobile.models.Registro
import com.cydavia.syger_mobile.util.ToSimpleString

import java.util.Date

class GuestAccessRecyclerAdapter :
    RecyclerView.Adapter<GuestAccessRecyclerAdapter.GuestAccessViewHolder>() {

    private var list = arrayListOf<Registro>()

    inner class GuestAccessViewHolder(itemBinding: LayoutRegistrosBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val input = itemBinding.tvInput
        private val output = itemBinding.tvOutput
        // Each holder keeps its own two Date objects and resets their time on every bind rather
        // than creating new ones.
        private val inputDate = Date()
        private val outputDate = Date()

        fun bind(register: Registro) {
            // Timestamps come in seconds
            input.text = register.fechaEntrada?.let { date ->
                inputDate.time = date * 1000
                // For example, a fechaEntrada of 2 becomes 2000 ms. A null timestamp gives an
                // empty string, which clears any text left over from a recycled row.
                ToSimpleString.convertFechaCrea(inputDate)
            } ?: ""

            output.text = register.fechaSalida?.let { date ->
                outputDate.time = date * 1000
                ToSimpleString.convertFechaCrea(outputDate)
            } ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestAccessViewHolder {
        val binding = LayoutRegistrosBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return GuestAccessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuestAccessViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int =
        if (list.size > 0) list.size else 0

    fun setData(registerList: Array<Registro>) {
        // Copies the array's elements into a new ArrayList.
        this.list = registerList.toCollection(arrayListOf())
    }
}
