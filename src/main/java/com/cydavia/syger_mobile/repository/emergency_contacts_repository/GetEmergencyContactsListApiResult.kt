/*
 * Implements a suspend function type, so an instance can be passed wherever a suspend () ->
 * EmergencyContactsResponse is expected. Each invoke performs one list request with the
 * credentials captured at construction.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

class GetEmergencyContactsListApiResult(
    private val repository: EmergencyContactsRepositoryImpl,
    private val prefs: AuthPrefs,
) : suspend () -> EmergencyContactsResponse {
    override suspend fun invoke(): EmergencyContactsResponse {
        return repository.sygerMainService
            .getEmergencyContactsList(
                username = prefs.username,
                action = "listaContactos",
                password = prefs.password
            )
    }
}
