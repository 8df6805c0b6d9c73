/*
 * Sends the delete request for one contact id by passing the stored username and password, the
 * fixed action string "borrarSolicitud" and the id to sygerMainService.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

suspend fun EmergencyContactsRepositoryImpl.deleteEmergencyContactApiCall(
    auth: AuthPrefs,
    contactId: Int,
): GenericResponse {

    return sygerMainService.deleteContact(
        auth.username,
        auth.password,
        "borrarSolicitud",
        contactId
    )

}
