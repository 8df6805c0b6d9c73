/*
 * Shows survey options as cards and keeps at most one option styled as selected. The fragment
 * creates the adapter with vote and survey-state flags, fills it through submitList and receives
 * clicked positions through Interaction. On each bind the holder sets the option text and
 * preliminary result, then applies selected or unselected styling based on optionSelected or
 * checkedPosition. A click updates checkedPosition and calls notifyItemChanged on the previously
 * checked row, so that row is bound again with unselected styling.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cydavia.syger.R
import com.cydavia.syger.databinding.LayoutSurveyOptionBinding
import com.cydavia.syger_mobile.models.SurveyOption

class SurveyOptionRecyclerAdapter(
    val interaction: Interaction? = null,
    private val userHasVote:Boolean,
    private val surveyIsInProcess:Boolean,
    private val recyclerEnable: Boolean? = null,
    private val optionSelected:Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Replaced wholesale by submitList; onBindViewHolder indexes it by adapter position.
     */
    private var surveyOptions: List<SurveyOption> = ArrayList()
    /**
     * Adapter position of the option styled as selected; -1 means nothing is checked yet. It is
     * shared by all holders, because the holders are inner and read and write this field.
     */
    private var checkedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutSurveyOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The adapter's flags are passed to each holder, which keeps its own copies for use in
        // bind.
        return SurveyViewHolder(binding,recyclerEnable,userHasVote,surveyIsInProcess)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder){
            is SurveyViewHolder->{
                holder.bind(surveyOptions[position])
            }
        }

    }

    override fun getItemCount(): Int {
        return surveyOptions.size
    }

    fun submitList(list: List<SurveyOption>)
    {
        // No notify call happens here, so the caller must refresh the list itself, for example
        // with notifyDataSetChanged.
        surveyOptions = list
    }

    inner class SurveyViewHolder(
        itemBinding: LayoutSurveyOptionBinding,
        private val recyclerEnable: Boolean?,
        private val userHasVote: Boolean,
        private val surveyIsInProcess : Boolean
    )
        : RecyclerView.ViewHolder(itemBinding.root) {

        private val card = itemBinding.cardViewSurveyOption
        private val icon = itemBinding.imageViewSurveyOption
        private val option = itemBinding.textViewSurveyOption
        private val preliminary = itemBinding.textViewSurveyOptionPreliminaries

        fun bind(surveyOption: SurveyOption){

            // Interaction is told of every click, even when recyclerEnable is false and the
            // styling stays unchanged.
            itemView.setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition)
                recyclerEnable?.let { enable->
                    if (enable){
                        selectSurveyOption(itemView.context)
                        if (checkedPosition!=bindingAdapterPosition){
                            notifyItemChanged(checkedPosition)
                            checkedPosition = bindingAdapterPosition
                        }
                    }
                }?:kotlin.run {
                    selectSurveyOption(itemView.context)
                    if (checkedPosition!=bindingAdapterPosition){
                        notifyItemChanged(checkedPosition)
                        checkedPosition = bindingAdapterPosition
                    }
                    return@setOnClickListener
                }

            }
            option.text = surveyOption.option
            // Preliminary results show for a finished survey, and for a running survey only after
            // the user has voted.
            if (surveyIsInProcess){
                if (userHasVote){
                    preliminary.text = surveyOption.preliminary
                }
            }else{
                preliminary.text = surveyOption.preliminary
            }

            // optionSelected is compared against the adapter position shifted by one
            optionSelected?.let {
                // On every bind, checkedPosition is reset to optionSelected, so any click made
                // earlier is overridden on the next rebind.
                checkedPosition = it
                // For example, optionSelected 2 highlights the row at position 1.
                if (checkedPosition == (bindingAdapterPosition + 1)) {
                    selectSurveyOption(itemView.context)
                }
            }?:run {
                // With checkedPosition at -1, neither branch runs and the row's styling is not
                // changed.
                if (checkedPosition >=0 && checkedPosition != bindingAdapterPosition) {
                    unSelectSurveyOption(itemView.context)
                } else if (checkedPosition == bindingAdapterPosition) {
                    selectSurveyOption(itemView.context)
                }
            }
            // A false flag turns off the card itself; the click listener on itemView was already
            // set above.
            recyclerEnable?.let {
                if (!it){
                    card.apply {
                        isClickable = false
                        isEnabled = false
                    }
                }
            }
        }
        /**
         * The 4-pixel stroke and green colours mark the chosen option.
         */
        private fun selectSurveyOption(context: Context){
            card.strokeWidth = 4
            icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_survey_option_selected))
            option.setTextColor(ContextCompat.getColor(context,R.color.survey_green))
            preliminary.setTextColor(ContextCompat.getColor(context,R.color.survey_green))
        }

        /**
         * Undoes selectSurveyOption: removes the stroke and switches the icon and colours back to
         * blue.
         */
        private fun unSelectSurveyOption(context: Context){
            card.strokeWidth = 0
            icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_survey_option))
            option.setTextColor(ContextCompat.getColor(context,R.color.survey_blue))
            preliminary.setTextColor(ContextCompat.getColor(context,R.color.survey_blue))
        }

    }

    interface Interaction {
        fun onItemSelected(position: Int)
    }
}
