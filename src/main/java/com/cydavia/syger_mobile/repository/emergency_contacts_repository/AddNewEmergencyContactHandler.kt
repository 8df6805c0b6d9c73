/*
 * Turns the server's reply to an add-emergency-contact request into a DataState for the search
 * contacts screen. handleSuccess checks the numeric response field: any value other than 200
 * becomes an error shown in a dialog with the server's own message, and 200 becomes a success
 * carrying a fixed message from EmergencyContactsRepositoryImpl and no view state. The stored
 * state event tags each result with the event that started it.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

class AddNewEmergencyContactHandler (
    private val stateEvent: StateEvent,
    apiResult: ApiResult<GenericResponse?>
    ): ApiResponseHandler<SearchContactsViewState, GenericResponse>(
     apiResult, stateEvent
    ) {

    /**
     * Only a parsed reply reaches here, so a server-side rejection still arrives as resultObj and
     * has to be caught by the code check.
     */
    override suspend fun handleSuccess(resultObj: GenericResponse): DataState<SearchContactsViewState> {

        // Any response code other than 200 is reported to the user as an error dialog
        return if (resultObj.response != 200) {
            DataState.error(
                response = Response(
                    message = resultObj.message,
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        } else {
            val successMessage = EmergencyContactsRepositoryImpl.NEW_EMERGENCY_CONTACT_ADDED_SUCCESSFULLY
            // The data is null, so no SearchContactsViewState field changes; only the success
            // message reaches the UI, with no component type instead of a dialog.
            DataState.data(
                response = Response(
                    message = successMessage,
                    uiComponentType = UIComponentType.None,
                    messageType = MessageType.Success()
                ),
                stateEvent = stateEvent,
                data = null
            )
        }
    }
}
