/*
 * Shows a list of NormalVisit rows. submitList passes a copy to an AsyncListDiffer, which compares
 * the lists off the main thread using DIFF_CALLBACK and then updates currentList, the list that
 * counts and binds read from. Each holder decodes its item's visitInfo on the Default dispatcher,
 * then on Main fills in the name, plates and date through the three helpers, which all accept a
 * null decode result. Clicks go to the optional Interaction.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.databinding.LayoutVisitItemResidentBinding
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.models.NormalVisit
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.ToSimpleString

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Adapter that displays the normal visits of the resident
 */
class VisitsAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callback that will be used to compare differences between old and new list
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NormalVisit>() {
        // Rows count as the same visit when their ids are equal, so DiffUtil can animate a change
        // in place instead of a remove and an insert.
        override fun areItemsTheSame(oldItem: NormalVisit, newItem: NormalVisit): Boolean =
            oldItem.id == newItem.id

        // Uses equals, so any field difference makes DiffUtil rebind the row.
        override fun areContentsTheSame(oldItem: NormalVisit, newItem: NormalVisit): Boolean =
            oldItem == newItem
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutVisitItemResidentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NormalVisitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalVisitViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    // Update the recycler items with the new data
    fun submitList(list: List<NormalVisit>) {
        // AsyncListDiffer ignores a list it already holds. Handing it a fresh copy makes a
        // resubmitted, mutated list still trigger a diff, and later changes by the caller cannot
        // affect a diff that is already running.
        differ.submitList(list.toMutableList())
    }

    /*
        Class to load data on the normal visits on the visits list
     */
    inner class NormalVisitViewHolder(
        itemBinding: LayoutVisitItemResidentBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        // UI elements
        private val nombreVisitante = itemBinding.tvVisitaNombre
        private val placasVisitante = itemBinding.tvVisitaPlacas
        private val fechaVisita = itemBinding.tvVisitaFecha
        /**
         * The decode job for whichever item this recycled holder is showing now.
         */
        private var bindJob: Job? = null

        fun bind(item: NormalVisit): Unit = with(itemView) {
            setOnClickListener {
                // The position is read when the click happens, so it stays current after other
                // rows move. The item is the one captured at bind.
                interaction?.onItemSelected(bindingAdapterPosition, item)
            }
            // Without this, a slower decode for an item the holder used to show could finish later
            // and overwrite this row with that item's text.
            bindJob?.cancel()
            bindJob = CoroutineScope(Dispatchers.Main).launch {
                // The decode runs off the main thread, and the lines after it resume on Main,
                // where the views may be touched.
                val infoVisitas = withContext(Dispatchers.Default) {
                    InfoVisitDecode.decode(item.visitInfo)
                }
                nombreVisitante.text = "Visitante: ${getNombreVisitante(infoVisitas)}" // Name
                placasVisitante.text = getPlacasVisita(infoVisitas) // Plates
                fechaVisita.text = getFechaVisita(infoVisitas) // Date
            }
        }
    }

    // Get the name of the visitor
    private fun getNombreVisitante(infoVisita: InfoVisita?): String? {
        // A failed decode shows the text Error instead of the visitor's name.
        if (infoVisita == null) {
            return "Error"
        }
        return infoVisita.visita.visitantes.nombre
    }

    // Get the plates of the visitor's last record
    private fun getPlacasVisita(infoVisita: InfoVisita?): String? {
        if (infoVisita == null) {
            return "Error"
        }
        var placaVisitante = "Placas: No registradas"
        val registrosVisita = infoVisita.visita.visitantes.registros
        if (!(registrosVisita.isNullOrEmpty())) {
            // Only the last record counts. For example, with records whose plates are ABC and then
            // blank, the result is "Placas: No registradas" even though an earlier record has
            // plates.
            if (!(registrosVisita.last().placas.isNullOrBlank()))
                placaVisitante = "Placas: ${registrosVisita.last().placas}"
        }
        return placaVisitante
    }

    // Get the date of the visit
    private fun getFechaVisita(infoVisita: InfoVisita?): String? {
        // Created before the null check but used only when infoVisita is present. A null result
        // returns an empty string.
        val date = Date()
        if (infoVisita == null) {
            return ""
        }
        // fechaVisita is in seconds; Date needs milliseconds.
        date.time = (infoVisita.visita.fechaVisita * 1000).toLong()
        return ToSimpleString.convert(date)
    }

    // Listener for clicks on the visits of the list
    interface Interaction {
        fun onItemSelected(position: Int, item: NormalVisit)
    }
}
