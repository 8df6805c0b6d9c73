/*
 * Calls getEmergencyRequestsList on the repository's sygerMainService with the stored username and
 * password and the fixed action listaSolicitudes. The call is packaged as a suspending function
 * object that safeApiCall can invoke.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

internal class MyInvitationsApiCall(
    private val repository: EmergencyContactsRepositoryImpl,
    private val prefs: AuthPrefs
) : suspend () -> EmergencyContactsResponse {
    override suspend fun invoke(): EmergencyContactsResponse {
        val response = repository.sygerMainService.getEmergencyRequestsList(
            prefs.username,
            prefs.password,
            action = "listaSolicitudes"
        )
        return response
    }
}
