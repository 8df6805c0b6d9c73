/*
 * Drives the survey details screen. Fragments send SurveyDetailsStateEvent objects to
 * setStateEvent, which turns each one into a Flow from the survey repository or a message emitter
 * and hands it to launchJob. Results come back through handleNewData, which copies the survey
 * details into the current view state. setComment and setOptionSelectedByUser record the user's
 * input in that same state, getUserComment reads the comment back, and onCleared cancels any
 * running jobs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details

import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state.SurveyDetailsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state.SurveyDetailsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SurveyDetailsViewModel @Inject constructor(
        private val surveyRepository: SurveyRepositoryImpl,
) : BaseViewModel<SurveyDetailsViewState>() {


    override fun handleNewData(data: SurveyDetailsViewState) {
        // Only the survey details fields are taken from incoming data; optionSelectedByUser and
        // comment in data are ignored, so input the user has already entered is not overwritten.
        data.let { viewStte ->
            viewStte.surveyDetailsFields?.let {
                setSurveyDetailsFields(it)
            }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // When isJobAlreadyActive reports the event as running, nothing new is launched for it.
        if (!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<SurveyDetailsViewState>?> = when (stateEvent) {

                is SurveyDetailsStateEvent.GetSurveyDetails -> {
                    surveyRepository.getSurveyDetails(
                        stateEvent = stateEvent,
                        surveyId = stateEvent.surveyId
                    )
                }

                is SurveyDetailsStateEvent.SendSurveyFilled -> {
                    // The comment may be null, since SendSurveyFilled defaults it to null.
                    surveyRepository.sendSurveyFilled(
                        stateEvent = stateEvent,
                        surveyId = stateEvent.surveyId,
                        optionSelected = stateEvent.selectedOption,
                        comment = stateEvent.comment
                    )
                }

                is SurveyDetailsStateEvent.CreateStateMessageEvent -> {
                    emitStateMessageEvent(
                        stateEvent = stateEvent,
                        stateMessage = stateEvent.stateMessage
                    )
                }

                else -> {
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): SurveyDetailsViewState {
        return SurveyDetailsViewState()
    }

    private fun setSurveyDetailsFields(surveyDetailsFields: SurveyDetailsViewState.SurveyDetailsFields) {
        // Each setter here changes one field of the state returned by getCurrentViewStateOrNew and
        // passes it to setViewState, leaving the other fields as they were.
        val update = getCurrentViewStateOrNew()
        update.surveyDetailsFields = surveyDetailsFields
        setViewState(update)
    }

    fun setComment(comment: String) {
        val update = getCurrentViewStateOrNew()
        update.comment = comment
        setViewState(update)
    }

    fun setOptionSelectedByUser(optionSelected: Int) {
        val update = getCurrentViewStateOrNew()
        update.optionSelectedByUser = optionSelected
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }

    fun getUserComment() : String? {
        val update = getCurrentViewStateOrNew()
        return update.comment
    }
}
