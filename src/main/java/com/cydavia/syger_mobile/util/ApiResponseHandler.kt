/*
 * Turns an ApiResult into a DataState for the UI. Non-null success data is passed to the
 * subclass's handleSuccess. Null data, error codes and network failures each become an error
 * DataState that carries a Response and the originating state event. Subclasses implement only
 * handleSuccess, and getResult chooses the branch.
 */
package com.cydavia.syger_mobile.util

abstract class ApiResponseHandler<ViewState, Data>(
    private val response: ApiResult<Data?>,
    private val stateEvent: StateEvent
    ){
    suspend fun getResult():DataState<ViewState>{
        return when(response){
            is ApiResult.Success ->{
                // A success with a null value is still reported as an error: the state event's
                // errorInfo text followed by a reason line, shown in a dialog.
                if(response.value == null){
                    DataState.error(
                        response = Response(
                            message = stateEvent.errorInfo() + "\n\nReason: Data is NULL.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
                else handleSuccess(response.value)
            }

            is ApiResult.GenericError -> {
                // Code 404 ignores the server's errorMessage and shows a fixed message saying the
                // server is under maintenance.
                if (response.code == 404){
                    DataState.error(
                        response = Response(
                            message = "Lo sentimos el servidor se encuentra en mantenimiento",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
                else {
                    var message = response.errorMessage
                    // Codes 123 and 789 yield an error with no UI component, so no dialog is
                    // shown. Every other code, including a null code, shows a dialog.
                    val uiComponentType = when (response.code) {
                        123, 789 -> {
                            printLogD("ErrorCode", "Entro 2")
                            UIComponentType.None
                        }
                        else -> {
                            // For example, code 456 with errorMessage "token expired" shows an
                            // authentication-problem line, a blank line, then "token expired".
                            message =if (response.code == 456) "Problemas al autenticarse\n\n${response.errorMessage}"
                            else response.errorMessage
                            UIComponentType.Dialog()
                        }
                    }
                    DataState.error(
                        response = Response(
                            message = message,
                            uiComponentType = uiComponentType,
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }

            is ApiResult.NetworkError -> {
                // A network failure always shows a fixed Internet-connection message, whatever
                // caused it.
                DataState.error(
                    response = Response(
                        message = "Error de Conexión a Internet",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }
    }

    /**
     * Called only with non-null data, and maps it to the screen's view state.
     */
    abstract suspend fun handleSuccess(resultObj:Data): DataState<ViewState>
}
