/*
 * Renders a list of payment concepts and greys out each concept whose amount is more than the
 * remaining balance the adapter holds. The adapter keeps the list and the remaining amount in
 * mutable fields. onBindViewHolder passes both to AddPaymentViewHolder.bind, which sets the
 * colours, the check mark and the price text, and reports taps through the optional Interaction.
 * submitList and actualizarMonto only replace the stored values, so a row changes on screen only
 * when it is bound again.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.R
import com.cydavia.syger.databinding.LayoutConceptoPagoBinding
import com.cydavia.syger_mobile.models.ConceptoPagos

class AddPaymentRecyclerAdapter(
    private var items: ArrayList<ConceptoPagos> = ArrayList(),
    private var montoRestante: Float,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AddPaymentViewHolder(
            LayoutConceptoPagoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is marked non-recyclable before it is bound, so a bound row is not returned
        // to the pool for reuse at another position.
        holder.setIsRecyclable(false)
        when (holder) {
            is AddPaymentViewHolder -> {
                holder.bind(items[position], montoRestante)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stores the caller's own list without any notify call; getItemCount and later binds read from
     * it.
     */
    fun submitList(listaConceptoPago: ArrayList<ConceptoPagos>) {
        this.items = listaConceptoPago
    }

    /**
     * Stores the new remaining balance, which only rows bound after this call will use.
     */
    fun actualizarMonto(newAmount: Float) {
        this.montoRestante = newAmount
    }

    class AddPaymentViewHolder
    constructor(
        itemBinding: LayoutConceptoPagoBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val layoutConcepto = itemBinding.layoutConceptoPagos
        private val nombreConcepto = itemBinding.tvNombreConcepto
        private val montoConcepto = itemBinding.tvMontoConcepto
        private val ivItemChecked = itemBinding.ivItemChecked

        // A concept is greyed when montoRestante is less than its monto as a Float: 150 against
        // 200 is greyed, while 200 against 200 is not. The itemView listener forwards the concept
        // whether or not the row is greyed.
        fun bind(concepto: ConceptoPagos, montoRestante: Float) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(concepto)
            }

            // Concepts costing more than the remaining amount are greyed out
            if (!(montoRestante >= concepto.monto.toFloat())) {
                // A selected concept keeps its current clickability even when it no longer fits
                // the balance; only unselected ones are made non-clickable.
                if (!concepto.seleccionado)
                    layoutConcepto.isClickable = false
                layoutConcepto.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey0
                    )
                )
                nombreConcepto.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey3
                    )
                )
                montoConcepto.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey3
                    )
                )
            } else {
                layoutConcepto.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.invisible
                    )
                )
                nombreConcepto.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        android.R.color.black
                    )
                )
                montoConcepto.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        android.R.color.black
                    )
                )
                // Restores clickability that an earlier greyed bind may have turned off.
                layoutConcepto.isClickable = true
            }

            ivItemChecked.visibility = if (concepto.seleccionado) View.VISIBLE else View.GONE

            if (concepto.seleccionado) {
                nombreConcepto.text = "${concepto.concepto}"
                // A selected concept also shows its quantity, so monto 200 with quantity 3 gives
                // "$ 200.00 x 3", while an unselected one shows "$ 200.00".
                montoConcepto.text = "$ ${concepto.monto}.00 x ${concepto.quantity}"
            } else {
                nombreConcepto.text = concepto.concepto
                montoConcepto.text = "$ ${concepto.monto}.00"
            }

        }
    }

    /**
     * Called with the bound concept when a row is tapped; with a null interaction the listener
     * does nothing.
     */
    interface Interaction {
        fun onItemSelected(item: ConceptoPagos)
    }
}
