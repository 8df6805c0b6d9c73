/*
 * Holds and updates the state of the visits list screen. setStateEvent turns a VisitsStateEvent
 * into a repository flow and launches it through BaseViewModel. Results come back through
 * handleNewData, which copies the non-null fields into the current view state. Each setter reads
 * the current state or a fresh one, changes one field and publishes it again, so a result carrying
 * both a list and a debt flag publishes twice.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list

import com.cydavia.syger_mobile.models.NormalVisit
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state.VisitsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state.VisitsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.printLogD
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class VisitsViewModel
@Inject
constructor(
    private val visitsRepository: NormalVisitsRepositoryImpl
): BaseViewModel<VisitsViewState>() {

    override fun handleNewData(data: VisitsViewState) {

        printLogD("VisitsFragmentOneProcessDeath", "handling new data...")

        // A null field means the result had nothing for that field, so the current value is kept
        // rather than cleared.
        data.normalVisitFields.let { normalVisitFields ->
            normalVisitFields.visitList?.let {
                Timber.d("VISTS LIST: ${it}")
                setVisitList(it)
            }
            normalVisitFields.residentHasDebt?.let {
                setVisitHasDebt(it)
            }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A request for an event whose job is still running is dropped instead of starting a
        // parallel load.
        if (!isJobAlreadyActive(stateEvent)){

            val job : Flow<DataState<VisitsViewState>?> = when(stateEvent) {
                is VisitsStateEvent.GetListaVisitas -> {
                    printLogD("VisitsFragmentOneProcessDeath", "gettingListaVisitas")
                    visitsRepository.getNormalVisitsList(
                        stateEvent = stateEvent,
                        action = stateEvent.action
                    )
                }
                else -> {
                    // Any other event still yields a flow, and that flow is launched like a normal
                    // job.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): VisitsViewState {
        return VisitsViewState()
    }

    private fun setVisitList(list: List<NormalVisit>) {
        val update = getCurrentViewStateOrNew()
        update.normalVisitFields.visitList = list
        setViewState(update)
    }

    private fun setVisitHasDebt(visitHasDebt: Boolean){
        val update = getCurrentViewStateOrNew()
        update.normalVisitFields.residentHasDebt = visitHasDebt
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any jobs still running once the ViewModel is discarded.
        cancelActiveJobs()
    }

}
