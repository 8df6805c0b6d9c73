/*
 * Calls getResidentsList on the repository's sygerMainService with the stored username and
 * password and the fixed action listaUsuarios. The call is wrapped as a suspending function object
 * for safeApiCall to invoke.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

internal class ResidentsApiCall(
    private val repository: EmergencyContactsRepositoryImpl,
    private val prefs: AuthPrefs
) : suspend () -> EmergencyContactsResponse {
    override suspend fun invoke(): EmergencyContactsResponse {
        val response = repository.sygerMainService.getResidentsList(
            prefs.username,
            prefs.password,
            action = "listaUsuarios"
        )
        return response
    }
}
