/*
 * Holds the visits category screen's state and turns state events into repository flows.
 * setStateEvent skips any event whose job is already running, chooses a repository call for the
 * event, and passes the resulting flow to launchJob. Results come back through handleNewData,
 * which copies only the non-null fields into the current view state. Any job still running is
 * cancelled when the ViewModel is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category

import com.cydavia.syger_mobile.models.VisitCategoryItem
import com.cydavia.syger_mobile.repository.visits_category_repository.VisitsCategoryRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.state.VisitsCategoryStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.state.VisitsCategoryViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VisitsCategoryViewModel
@Inject
constructor(
    private val visitsCategoryRepository: VisitsCategoryRepositoryImpl
): BaseViewModel<VisitsCategoryViewState>(){

    override fun initNewViewState() = VisitsCategoryViewState()

    override fun handleNewData(data: VisitsCategoryViewState) {

        // Null fields are skipped, so a response that carries only the active flag leaves the menu
        // that was already loaded untouched.
        data.visitsCategoryFields.let {
            it.isVisitsActive?.let { setVisitsActiveStatus(it) }
            it.menu?.let { setVisitsMenu(it) }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // This prevents a second identical request while the first one is still in flight.
        if (isJobAlreadyActive(stateEvent)){
            return
        }

        val job: Flow<DataState<VisitsCategoryViewState>?> = when(stateEvent) {
            is VisitsCategoryStateEvent.GetVisitsActiveStatus -> {
                visitsCategoryRepository.getVisitsActiveState(stateEvent)
            }
            is VisitsCategoryStateEvent.ActivateVisitsEvent -> {
                // Request the opposite of the current activation state
                visitsCategoryRepository.activateVisits(stateEvent = stateEvent, action = if (getCurrentViewStateOrNew().visitsCategoryFields.isVisitsActive == true) "desactiva" else "activa")
            }
            else -> {
                // Unknown events still yield a flow, so launchJob runs in every case.
                emitInvalidStateEvent(stateEvent)
            }
        }
        launchJob(stateEvent, job)
    }

    private fun setVisitsActiveStatus(newSateVisitsActive: Boolean) {
        // Each setter reads the current state, mutates it and pushes it back, so setting both the
        // flag and the menu emits two updates.
        val update = getCurrentViewStateOrNew()
        update.visitsCategoryFields.isVisitsActive = newSateVisitsActive
        setViewState(update)
    }

    private fun setVisitsMenu(newMenu: ArrayList<VisitCategoryItem>) {
        val update = getCurrentViewStateOrNew()
        update.visitsCategoryFields.menu = newMenu
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels in-flight flows so they do not outlive the screen.
        cancelActiveJobs()
    }



}
