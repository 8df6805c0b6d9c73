/*
 * Sends the add-contact request for one contact id by passing the stored username and password,
 * the fixed action string "agregaUsuario" and the id to sygerMainService.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

suspend fun EmergencyContactsRepositoryImpl.addNewEmergencyContactApiCall(
    auth: AuthPrefs,
    contactId: Int,
): GenericResponse {

    return sygerMainService.addNewEmergencyContact(
        auth.username,
        auth.password,
        "agregaUsuario",
        contactId
    )

}
