/*
 * Shows surveys in a RecyclerView, one card per survey, and passes taps to an optional Interaction
 * listener. The adapter holds the list given to submitList, and onBindViewHolder hands each
 * position's Survey to SurveyViewHolder.bind. Bind chooses the normal or grey style from the
 * survey status and the icon from whether a vote exists, then sets the text. Once the description
 * is laid out, a posted check shows the "more" label only if the text spans two or more lines.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydavia.syger.R
import com.cydavia.syger.databinding.LayoutSurveyBinding
import com.cydavia.syger_mobile.models.Survey

class SurveysRecyclerAdapter(
    val interaction: Interaction? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until submitList is called, so getItemCount reports 0 at first.
     */
    private var surveysList: ArrayList<Survey> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SurveyViewHolder(
            LayoutSurveyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates SurveyViewHolder, so no other holder type reaches this
        // branch.
        when(holder) {
            is SurveyViewHolder -> {
                val survey = surveysList[position]
                holder.bind(survey)
            }
        }
    }

    override fun getItemCount() = surveysList.size

    /**
     * Replaces the current list of items.
     */
    fun submitList(list: ArrayList<Survey>) {
        // Keeps the caller's list object itself, not a copy.
        surveysList = list
    }

    inner class SurveyViewHolder(
        itemBinding: LayoutSurveyBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {

        private val card = itemBinding.containerSurveyCard
        private val icon = itemBinding.ivIcon
        private val title = itemBinding.tvSurveyTitle
        private val description = itemBinding.tvSurveyDescription
        private val showMore = itemBinding.tvSurveyShowMore

        /**
         * The Boolean returned is the result of the description's post call, the last expression
         * of the with block.
         */
        fun bind(survey: Survey): Boolean = with(itemView) {
            // The listener is reset on every bind, so a recycled view reports its current survey.
            // bindingAdapterPosition is read at tap time, not bind time.
            setOnClickListener { interaction?.onItemSelected(bindingAdapterPosition, survey) }

            // A non-null vote selects the answered icon and a null vote the unfilled one.
            val isFilled = survey.vote != null

            // Any status other than exactly "EN PROCESO" gets the grey style.
            if(survey.status == "EN PROCESO") {
                surveyAvailable(context, isFilled)
            } else {
                surveyUnavailable(context, isFilled)
            }

            title.text = survey.title
            description.run {
                text = survey.description
                // Show "more" only once the description has been laid out over two or more lines
                post {
                    // Read inside the posted runnable because a TextView reports 0 lines before it
                    // has a layout.
                    val lineCount: Int = lineCount

                    showMore.visibility = if(lineCount >= 2) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Every styled view is set here, so a recycled card never keeps colors from the grey
         * style.
         */
        private fun surveyAvailable(context: Context, isFilled: Boolean) = with(context) {
            if(isFilled) icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_survey_answered)) else {
                icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_survey_unfilled))
            }
            card.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
            title.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            description.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            showMore.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light))
        }

        private fun surveyUnavailable(context: Context, isFilled: Boolean) = with(context) {
            if(isFilled) icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_survey_answered_grey)) else {
                icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_survey_unfilled_grey))
            }
            card.setCardBackgroundColor(ContextCompat.getColor(this, R.color.grey1))
            title.setTextColor(ContextCompat.getColor(this, R.color.grey5))
            description.setTextColor(ContextCompat.getColor(this, R.color.grey5))
            showMore.setTextColor(ContextCompat.getColor(this, R.color.grey5))
        }

    }

    /**
     * Receives the tapped survey and its adapter position.
     */
    interface Interaction {

        fun onItemSelected(position: Int, survey: Survey)

    }

}
