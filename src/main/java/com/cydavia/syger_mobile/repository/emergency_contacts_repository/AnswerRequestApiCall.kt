/*
 * Sends the reply to a contact request by passing the stored username and password, the fixed
 * action string "responderSolicitud", the contact id and the response code to sygerMainService.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

suspend fun EmergencyContactsRepositoryImpl.answerRequestApiCall(
    auth: AuthPrefs,
    contactId: Int,
    response: Int
): GenericResponse {

    return sygerMainService.answerRequest(
        auth.username,
        auth.password,
        "responderSolicitud",
        contactId,
        response
    )

}
