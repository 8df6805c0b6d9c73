/*
 * Defines survey data access: the list call emits the surveys list state, while the details lookup
 * and the submission both emit the details state, so a submit result reaches the details screen.
 */
package com.cydavia.syger_mobile.repository.surveysrepository

import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state.SurveyDetailsViewState
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state.SurveysViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.flow.Flow

interface SurveyRepository {

    fun getSurveyList(
        stateEvent: StateEvent
    ): Flow<DataState<SurveysViewState>>

    fun getSurveyDetails(
        stateEvent: StateEvent,
        surveyId: String
    ): Flow<DataState<SurveyDetailsViewState>>

    /**
     * comment is nullable, so a submission may carry only the selected option.
     */
    fun sendSurveyFilled(
        stateEvent: StateEvent,
        surveyId : String,
        optionSelected: Int,
        comment: String?
    ): Flow<DataState<SurveyDetailsViewState>>

}
