/*
 * Converts a CacheResult into a DataState the same way ApiResponseHandler does for network
 * results, but with only two outcomes and an optional state event. Non-null success data goes to
 * the subclass's handleSuccess, while null data or a cache error becomes an error Response shown
 * in a dialog.
 */
package com.cydavia.syger_mobile.util

abstract class CacheResponseHandler<ViewState, Data>(
    private val response: CacheResult<Data>,
    private val stateEvent: StateEvent?
) {
    suspend fun getResult(): DataState<ViewState>{
        return when(response){
            is CacheResult.Success -> {
                if (response.value == null){
                    DataState.error(
                        response = Response(
                            message = stateEvent?.errorInfo() + "\n\nReason: Data is NULL.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
                else handleSuccess(response.value)
            }

            is CacheResult.GenericError -> {
                // The cache error's own message is shown unchanged, with no special handling by
                // code.
                DataState.error(
                    response = Response(
                        message = response.errorMessage,
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }
    }

    abstract suspend fun handleSuccess(resultObj:Data): DataState<ViewState>
}
