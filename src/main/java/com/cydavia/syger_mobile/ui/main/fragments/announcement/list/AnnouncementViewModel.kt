/*
 * Turns state events into repository jobs and merges the returned data into the view state.
 * setStateEvent starts the fetch through launchJob, and results return through handleNewData, then
 * setAnnouncement, then setViewState. Active jobs are cancelled when the view model is cleared.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list

import com.cydavia.syger_mobile.models.Aviso
import com.cydavia.syger_mobile.repository.AnnouncementsRepository.AnnouncementsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementViewState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject

class AnnouncementViewModel
@Inject
constructor(
    private val announcementsRepository: AnnouncementsRepositoryImpl
): BaseViewModel<AnnouncementViewState>() {

    override fun handleNewData(data: AnnouncementViewState) {
        // A result with a null list leaves the current view state unchanged.
        data.announcementFields.announcementList?.let { setAnnouncement(it) }
    }

    override fun setStateEvent(stateEvent: StateEvent) {

        // If the same event already has a running job, the event is dropped.
        if(!isJobAlreadyActive(stateEvent)){

            val job = when(stateEvent){
                is AnnouncementStateEvent.GetAnnouncementList -> {
                    announcementsRepository.getAnnouncementsList(stateEvent)
                }
                else -> {
                    // Any other event still gets a job, the one returned by emitInvalidStateEvent,
                    // which is launched like a real one.
                    emitInvalidStateEvent(stateEvent)
                }
            }

            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): AnnouncementViewState {
        return AnnouncementViewState()
    }

    private fun setAnnouncement(announcementList: ArrayList<Aviso>){
        // Updates the existing state, or a fresh one if there is none, so its other fields are
        // kept.
        val update = getCurrentViewStateOrNew()

        update.announcementFields.announcementList = announcementList
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }

}
