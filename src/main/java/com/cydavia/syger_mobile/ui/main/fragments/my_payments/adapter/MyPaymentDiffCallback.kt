/*
 * Lets DiffUtil match payments by idPago, and treats two payments with the same toString() text as
 * unchanged, so no content change is dispatched.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydavia.syger_mobile.models.Pago

class MyPaymentDiffCallback : DiffUtil.ItemCallback<Pago>() {
    override fun areItemsTheSame(oldItem: Pago, newItem: Pago): Boolean {
        return oldItem.idPago == newItem.idPago
    }

    override fun areContentsTheSame(oldItem: Pago, newItem: Pago): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}
