/*
 * Declares one operation that loads announcements for a StateEvent and delivers them as a Flow
 * that callers must collect.
 */
package com.cydavia.syger_mobile.repository.AnnouncementsRepository

import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import kotlinx.coroutines.flow.Flow

interface AnnouncementRepository {
    fun getAnnouncementsList(stateEvent: StateEvent): Flow<DataState<AnnouncementViewState>>
}
