/*
 * Builds the announcements list from the stored credentials and a network call. A flow watches the
 * credentials stream from the auth data store. For each value, it calls the main service with that
 * username and password on the IO dispatcher through safeApiCall. An ApiResponseHandler then takes
 * the raw result, and its success branch maps the response's avisos into an AnnouncementViewState
 * before the DataState is emitted.
 */
package com.cydavia.syger_mobile.repository.AnnouncementsRepository

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.AnnouncementsResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class AnnouncementsRepositoryImpl  @Inject constructor(
    val sygerMainService: SygerMainService,
    val authDataStore: AuthDataStoreImpl):
    AnnouncementRepository
{
    // The flow is cold: nothing is read or requested until it is collected, and each credentials
    // value produces one emitted DataState.
    override fun getAnnouncementsList(stateEvent: StateEvent): Flow<DataState<AnnouncementViewState>> = flow{

        // Re-fetches the announcements whenever the stored credentials change
        authDataStore.authPreferencesFlow.collect{ userCredentials ->
            val apiResult = safeApiCall(dispatcher = IO) {
                sygerMainService.getAnnouncmentsList(userCredentials.username, userCredentials.password)
            }

            // Only handleSuccess is overridden here, so any non-success result is turned into a
            // DataState by ApiResponseHandler itself through getResult.
            val responseObjectHandler = object: ApiResponseHandler<AnnouncementViewState, AnnouncementsResponse>(apiResult, stateEvent){

                override suspend fun handleSuccess(resultObj: AnnouncementsResponse): DataState<AnnouncementViewState> {

                    Timber.d("AnnouncementsRepository, announcementsList: $resultObj")

                    // Passes no response with the data and tags the result with the same
                    // stateEvent the caller supplied.
                    return DataState.data(
                        response = null,
                        data = AnnouncementViewState(
                            announcementFields = AnnouncementViewState.AnnouncementFields(
                                announcementList = resultObj.avisos
                            )
                        ),
                        stateEvent = stateEvent
                    )
                }

            }.getResult()

            emit(responseObjectHandler)
        }
    }
}
