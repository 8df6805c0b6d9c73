/*
 * Sends a delete-accepted-request call for each AuthPrefs value it collects and emits the outcome
 * as invitations view state. The credentials come from the collected prefs, and the request runs
 * on Dispatchers.IO through safeApiCall. An inline ApiResponseHandler subclass then maps the
 * result into a DataState. Only handleSuccess is overridden here, so any other outcome is mapped
 * by the base class.
 */
package com.cydavia.syger_mobile.repository.emergency_contacts_repository

import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class DeleteRequestAcceptedFlowCollector(
    private val collector: FlowCollector<DataState<MyInvitationsViewState>>,
    private val repository: EmergencyContactsRepositoryImpl,
    private val contactId: Int,
    private val stateEvent: StateEvent,
) : FlowCollector<AuthPrefs> {

    override suspend fun emit(authPrefs: AuthPrefs) {
        val apiResult = safeApiCall(dispatcher = Dispatchers.IO) {
            // contactId is sent as idUsuario. The action string picks the server
            // operation, so it has to match the value the service expects.
            repository.sygerMainService.deleteRequestAccepted(
                username = authPrefs.username,
                action = "borrarSolicitudAceptada",
                password = authPrefs.password,
                contactId = contactId
            )
        }
        // The handler is built for each call because it captures this apiResult and stateEvent.
        // getResult is evaluated before emit, so the downstream collector receives one DataState
        // for each collected AuthPrefs.
        collector.emit(
            object : ApiResponseHandler<MyInvitationsViewState, GenericResponse>(
                response = apiResult, stateEvent
            ) {

                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<MyInvitationsViewState> {
                    // A successful call is not enough: the body's response field decides, and only
                    // the value 200 counts as success.
                    return when (resultObj.response) {
                        200 -> {
                            // Success carries a confirmation message with UIComponentType.None and
                            // null data, so only the message and stateEvent reach the collector.
                            DataState.data(
                                response = Response(
                                    message = "Solicitud Borrada",
                                    uiComponentType = UIComponentType.None,
                                    messageType = MessageType.Success()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }

                        else -> {

                            // Any other code in the body, for example 404 or 500, shows the
                            // server's own message in a dialog.
                            DataState.error(
                                response = Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }
                }
            }.getResult()
        )
    }


}
