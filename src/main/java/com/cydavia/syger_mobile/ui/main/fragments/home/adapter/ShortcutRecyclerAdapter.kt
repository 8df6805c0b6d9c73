/*
 * Binds a list of Shortcut models to RecyclerView rows, each showing a title, an icon and an
 * optional background color. The adapter creates a ShortcutViewHolder from the inflated item
 * binding and gives every holder the same Interaction, which receives taps and long presses.
 * submitList swaps the list that onBindViewHolder and getItemCount read.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.databinding.LayoutShortcutItemBinding
import com.cydavia.syger_mobile.models.Shortcut
import timber.log.Timber

class ShortcutRecyclerAdapter(
    private var items: List<Shortcut> = ArrayList(),
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShortcutViewHolder(
            LayoutShortcutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ShortcutViewHolder rows are bound; any other holder type is left as it is.
        when (holder) {
            is ShortcutViewHolder -> holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only replaces the list reference, so rows already on screen keep their old content until
     * they are bound again.
     */
    fun submitList(shortcutList: List<Shortcut>) {
        items = shortcutList
    }

    class ShortcutViewHolder(
        itemBinding: LayoutShortcutItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val shortcutContainer: ConstraintLayout = itemBinding.layoutContainer
        private val shortcutName: TextView = itemBinding.tvName
        private val shortcutIcon: ImageView = itemBinding.ivIcon
        /**
         * Saves the inflated layout's background state so that a recycled row that was given a
         * color can get the original background back.
         */
        private val defaultBackground = shortcutContainer.background?.constantState

        fun bind(shortcut: Shortcut) = with(itemView) {
            itemView.setOnClickListener {
                Timber.d("ITEM SELECTED: $shortcut")
                interaction?.onItemSelected(shortcut)
            }
            // With no interaction the listener returns false, so the long press is not consumed.
            itemView.setOnLongClickListener { interaction?.onLongClick(adapterPosition, shortcut) ?: false }

            shortcutName.text = shortcut.title
            shortcutIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, shortcut.icon))
            // With no color, the container background is reset to its original one.
            shortcut.color?.let {
                shortcutContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        it
                    )
                )
            } ?: run {
                // newDrawable builds a separate drawable from the saved state, so rows do not
                // share one background instance.
                shortcutContainer.background = defaultBackground?.newDrawable()
            }
        }
    }

    interface Interaction {

        fun onItemSelected(item: Shortcut)

        fun onLongClick(position: Int, item: Shortcut): Boolean

    }
}
