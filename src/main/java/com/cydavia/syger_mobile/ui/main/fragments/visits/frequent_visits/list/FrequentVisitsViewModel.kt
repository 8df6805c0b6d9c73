/*
 * Holds the view state of the frequent-visits list and loads it through the repository.
 * setStateEvent starts one job per event that is not already active. handleNewData takes a
 * FrequentVisitsViewState of results and copies each non-null field into the current view state,
 * then publishes it again. Any jobs still running are cancelled when the ViewModel is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list

import com.cydavia.syger_mobile.models.FrequentVisit
import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state.FrequentVisitsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state.FrequentVisitsViewState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import timber.log.Timber

class FrequentVisitsViewModel
@Inject
constructor(
    private val frequentVisitsRepository: FrequentVisitsRepositoryImpl
) : BaseViewModel<FrequentVisitsViewState>() {

    override fun handleNewData(data: FrequentVisitsViewState) {
        // Only non-null fields are applied. A result carrying just the list leaves visitHasDebt as
        // it was, and the reverse also holds.
        data.frequentVisitFields.let { frequentVisitsFields ->
            frequentVisitsFields.visitList?.let { visitList ->
                Timber.d("VISTS LIST: $visitList")
                setVisitList(visitList)
            }
            frequentVisitsFields.visitHasDebt?.let { hasDebt -> setVisitHasDebt(hasDebt) }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // An event that isJobAlreadyActive reports as running is skipped, so the same request is
        // not launched twice in parallel.
        if (!isJobAlreadyActive(stateEvent)) {
            // Only GetFrequentVisitsListEvent reaches the repository; any other event is sent to
            // emitInvalidStateEvent instead.
            launchJob(
                stateEvent = stateEvent,
                jobFunction = when (stateEvent) {
                    is FrequentVisitsStateEvent.GetFrequentVisitsListEvent ->
                        frequentVisitsRepository.getFrequentVisitsList(
                            stateEvent,
                            stateEvent.action
                        )
                    else -> emitInvalidStateEvent(stateEvent)
                }
            )
        }
    }

    private fun setVisitList(list: List<FrequentVisit>) {
        // Starts from the current state, or a fresh one, changes just this one field, and
        // republishes it through setViewState.
        val update = getCurrentViewStateOrNew()
        update.frequentVisitFields.visitList = list
        setViewState(update)
    }

    private fun setVisitHasDebt(visitHasDebt: Boolean) {
        val update = getCurrentViewStateOrNew()
        update.frequentVisitFields.visitHasDebt = visitHasDebt
        setViewState(update)
    }

    override fun initNewViewState(): FrequentVisitsViewState {
        return FrequentVisitsViewState()
    }

    override fun onCleared() {
        super.onCleared()
        // Jobs still running are cancelled after super.onCleared, so no load keeps working for a
        // cleared ViewModel.
        cancelActiveJobs()
    }
}
