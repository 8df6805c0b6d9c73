/*
 * Shows payments in a RecyclerView, one row per Pago, with ListAdapter diffing the list through
 * MyPaymentDiffCallback. onCreateViewHolder inflates a row binding and wraps it in
 * MyPaymentsViewHolder. onBindViewHolder passes the item at that position to bind, which fills the
 * row and forwards taps to the optional Interaction.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.R
import com.cydavia.syger.databinding.ListaPagosItemBinding
import com.cydavia.syger_mobile.models.Pago
import com.cydavia.syger_mobile.util.ToSimpleString

import java.text.SimpleDateFormat
import java.util.Locale

class MyPaymentsRecyclerAdapter
(private val interaction: Interaction? = null)
    : ListAdapter<Pago, RecyclerView.ViewHolder>(MyPaymentDiffCallback()) {


    // Looks up the row views once from the binding, so each bind only sets their content.
    class MyPaymentsViewHolder(itemBinding: ListaPagosItemBinding, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val paymentState: ImageView
        private val paymentConcept: TextView
        private val paymentAmount: TextView
        private val paymentPeriod: TextView
        private val paymentDate: TextView
        private val paymentStatus: TextView

        init {
            paymentState = itemBinding.ivPaymentState
            paymentConcept = itemBinding.tvPaymentConcept
            paymentAmount = itemBinding.tvPaymentAmount
            paymentPeriod = itemBinding.tvPaymentPeriod
            paymentDate = itemBinding.tvPaymentDate
            paymentStatus = itemBinding.tvPaymentStatus
        }

        fun bind(payment: Pago) {
            // Set again on every bind so a recycled row reports the payment it now shows; with no
            // Interaction, taps do nothing.
            itemView.setOnClickListener {
                interaction?.onItemSelected(payment)
            }
            // A valido of "1" shows the valid icon and "0" the invalid one; any other value, null
            // included, shows the processing icon.
            paymentState.setImageDrawable(
                when(payment.valido) {
                    "1" -> ContextCompat.getDrawable(itemView.context, R.drawable.valid_payment_status)
                    "0" -> ContextCompat.getDrawable(itemView.context, R.drawable.invalid_payment_status)
                    else -> ContextCompat.getDrawable(itemView.context, R.drawable.processing_payment_status)
                }
            )
            // The status text appears only for invalid payments.
            paymentStatus.visibility = if (payment.valido == "0") View.VISIBLE else View.GONE
            paymentConcept.text = payment.descripcion
            // For example, a monto of "150.00" is shown as "$ 150.00".
            paymentAmount.text = "$ " + payment.monto
            paymentPeriod.text = payment.periodo
            if (payment.fechaPago.isNullOrBlank()) {
                paymentDate.text = "Error obteniendo fecha"
            }
            else {
                // Reads the date as year-month-day and rewrites it in Spanish as weekday, day,
                // month name and year. When the conversion yields null, the row shows the same
                // error text as for a blank date.
                val fecha: String? = ToSimpleString.fromStringToStringDate(
                    payment.fechaPago,
                    SimpleDateFormat("yyyy-MM-dd"),
                    SimpleDateFormat("EEEE d 'de' MMMM 'de' yyyy", Locale.forLanguageTag("es-ES"))
                )
                if (fecha != null)
                    paymentDate.text = fecha
                else
                    paymentDate.text = "Error obteniendo fecha"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyPaymentsViewHolder(
            ListaPagosItemBinding.inflate( LayoutInflater.from(parent.context), parent, false ),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val e = getItem(position)
        // onCreateViewHolder only creates MyPaymentsViewHolder, so this check passes for every
        // holder it made.
        if (holder is MyPaymentsViewHolder) {
            holder.bind(e)
        }
    }

    interface Interaction {
        fun onItemSelected(payment: Pago)
    }

}
