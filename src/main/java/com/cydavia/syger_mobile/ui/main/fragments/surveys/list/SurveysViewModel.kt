/*
 * Holds the survey list screen's state and loads the list through the repository. setStateEvent
 * starts a job for GetSurveyList, and results come back through handleNewData. setSurveyList then
 * writes the list into the current view state, or a fresh one, before publishing it.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list

import androidx.lifecycle.viewModelScope
import com.cydavia.syger_mobile.models.Survey
import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state.SurveysStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state.SurveysViewState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject

class SurveysViewModel
@Inject constructor(
    private val surveyRepository: SurveyRepositoryImpl
) : BaseViewModel<SurveysViewState>() {

    override fun handleNewData(data: SurveysViewState) {
        // A result without a list leaves the view state unchanged.
        data.surveyFields.surveyList?.let { list ->
            setSurveyList(list)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event for which isJobAlreadyActive reports true is dropped. The when expression, and
        // with it the repository call, is only evaluated after this check passes.
        if(!isJobAlreadyActive(stateEvent)) {
            launchJob(stateEvent, when(stateEvent) {
                is SurveysStateEvent.GetSurveyList -> {
                    surveyRepository.getSurveyList(stateEvent)
                }

                else -> {
                    emitInvalidStateEvent(stateEvent)
                }
            })
        }
    }

    override fun initNewViewState(): SurveysViewState {
        return SurveysViewState()
    }

    private fun setSurveyList(surveyList: ArrayList<Survey>) {
        val update = getCurrentViewStateOrNew()
        update.surveyFields.surveyList = surveyList
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        viewModelScope
    }
}
