package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cydavia.syger.databinding.LayoutFrequentVisitItemBinding
import com.cydavia.syger.databinding.LayoutVisitItemResidentBinding
import com.cydavia.syger_mobile.models.AccessLogVisit
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.ToSimpleString

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Adapter that displays the access log visits
 */
class AccessLogRecyclerAdapter(
    val interaction: Interaction? = null,
    private val requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Define different view types
    companion object {
        private const val TYPE_FREQUENT = 0
        private const val TYPE_NORMAL = 1
    }

    // Callback that will be used to compare differences between old and new list
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccessLogVisit>() {
        // Rows are matched across lists by visitId, so a changed visitId is seen as a removal plus
        // an insertion.
        override fun areItemsTheSame(oldItem: AccessLogVisit, newItem: AccessLogVisit): Boolean =
            oldItem.visitId == newItem.visitId

        // Items with equal hashCode values count as unchanged and are not rebound, even if other
        // fields differ.
        override fun areContentsTheSame(oldItem: AccessLogVisit, newItem: AccessLogVisit): Boolean =
            oldItem.hashCode() == newItem.hashCode()
    }

    /*
        Recycler Changer Callback Class
        Forwards the changes found by the differ to the adapter
    */
    inner class AccessLogVisitsRecyclerChangeCallback(private val adapter: AccessLogRecyclerAdapter) :
        ListUpdateCallback {

        /**
         * The payload from the differ is passed through unchanged to the partial rebind.
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        /**
         * A move refreshes every row rather than only the two positions involved.
         */
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyDataSetChanged()
        }

        /**
         * A removal also refreshes every row, so all visible holders are bound again.
         */
        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The differ computes changes off the main thread; its currentList is the single source for
     * count, view type and binding.
     */
    private val differ = AsyncListDiffer(
        AccessLogVisitsRecyclerChangeCallback(this),
        AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
    )


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Frequent visits use the frequent visit item layout
            TYPE_FREQUENT -> {
                val binding =
                    LayoutFrequentVisitItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FrequentVisitViewHolder(binding, requestManager)
            }
            // Normal visits use the resident visit item layout
            TYPE_NORMAL -> {
                val binding =
                    LayoutVisitItemResidentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NormalVisitViewHolder(binding)
            }
            else -> {
                // Only the two types returned by getItemViewType are expected here; anything else
                // throws.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    // Here's where the data is paired with the UI elements
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the data at the specified position
        val item = differ.currentList[position]
        when (holder) {
            is NormalVisitViewHolder -> {
                holder.bind(item)
            }
            is FrequentVisitViewHolder -> {
                holder.bind(item)
            }
            else -> {
                // Holders come only from onCreateViewHolder, so one of the two branches above
                // always matches.
                throw IllegalArgumentException()
            }
        }
    }

    // Return the total number of items in the array data set
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /*
        Determine the view type based on the visit type
        2, 3: Frequent visit
        1, 4: Normal visit
     */
    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position].visitType) {
            2, 3 -> {
                TYPE_FREQUENT
            }
            1, 4 -> {
                TYPE_NORMAL
            }
            else -> {
                // Any visitType other than 1 to 4 throws during layout, so every submitted item
                // must use one of those four values.
                throw IllegalArgumentException("Invalid type of data " + position)
            }
        }

    }

    // Preload the images with Glide
    fun preloadGlideImages(requestManager: RequestManager, list: List<AccessLogVisit>) {
        // Loads each profile image into Glide's cache ahead of binding; items are not shown by
        // this call.
        for (allVisits in list) {
            requestManager.load(allVisits.visitProfileImage).preload()
        }
    }

    // Update the recycler items with the new data
    fun submitList(visits: List<AccessLogVisit>?) {
        // Copying into a new list makes a resubmitted caller list a new instance, so the differ
        // does not skip it; null clears the list.
        val list = visits?.toMutableList()
        differ.submitList(list) {
        }
    }

    /*
        Class to load data on the normal visits on the visits list
     */

    inner class NormalVisitViewHolder(
        itemBinding: LayoutVisitItemResidentBinding
    ) :
        BaseViewHolder<AccessLogVisit>(itemBinding.root) {
        // UI elements
        private val nombreVisitante = itemBinding.tvVisitaNombre
        private val placasVisitante = itemBinding.tvVisitaPlacas
        private val fechaVisita = itemBinding.tvVisitaFecha
        private var decodeJob: Job? = null
        override fun bind(item: AccessLogVisit): Unit = with(itemView) {
            itemView.setOnClickListener {
                // The position is read when the click happens and can be RecyclerView.NO_POSITION
                // (-1) if the row is gone.
                interaction?.onItemSelected(bindingAdapterPosition, item.visitId)
            }   // Launch coroutine to decode InfoVisita object
            // Decoding runs on Default and the text views are set back on Main.
            decodeJob?.cancel()
            decodeJob = CoroutineScope(Dispatchers.Main).launch {
                val infoVisitas = withContext(Dispatchers.Default) {
                    // Run on background thread
                    InfoVisitDecode.decode(item.visitInfo)
                }
                // Set text views after InfoVisita is decoded
                nombreVisitante.text =
                    "Visitante: ${getNombreVisitante(infoVisitas)}" // Name
                placasVisitante.text = getPlacasVisita(infoVisitas) // Plates
                fechaVisita.text = getFechaVisita(infoVisitas) // Date
            }
        }
    }

    /*
        Class to load data on the frequent visits on the visits list
     */
    inner class FrequentVisitViewHolder
    constructor(
        itemBinding: LayoutFrequentVisitItemBinding,
        val requestManager: RequestManager
    ) :
        BaseViewHolder<AccessLogVisit>(itemBinding.root) {
        // UI elements
        private val visitName = itemBinding.textViewVisitName
        private val visitImage = itemBinding.shapeableImageView
        override fun bind(item: AccessLogVisit): Unit = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, item.visitId)
            }
            // Glide replaces any earlier request on this view, so a reused holder does not keep
            // the previous image.
            visitName.text = item.visitName
            requestManager
                .load(item.visitProfileImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(visitImage)
        }
    }

    // Get the name of the visitor
    private fun getNombreVisitante(infoVisita: InfoVisita?): String? {
        // A visit that cannot be decoded shows "Error" instead of a name.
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
            // Only the last record's plates are shown; missing or blank plates keep the default
            // text.
            if (!(registrosVisita.last().placas.isNullOrBlank()) && !(registrosVisita.last().placas.isNullOrEmpty()))
                placaVisitante = "Placas: ${registrosVisita.last().placas}"
        }
        return placaVisitante
    }

    // Get the date of the visit
    private fun getFechaVisita(infoVisita: InfoVisita?): String? {
        val date = Date()
        if (infoVisita == null) {
            return ""
        }
        // fechaVisita is in seconds; Date needs milliseconds, so 90 becomes 90000.
        date.time = (infoVisita.visita.fechaVisita * 1000).toLong()
        return ToSimpleString.convert(date)
    }

    // Listener for clicks on the visits of the list
    interface Interaction {
        /**
         * visitId identifies the row; position may be -1 when the row is no longer bound.
         */
        fun onItemSelected(position: Int, visitId: Int)
    }
}
