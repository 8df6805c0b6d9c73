/*
 * Converts suspend server calls into ApiResult values on a dispatcher the caller picks, and builds
 * error DataStates for the UI. safeApiCall maps a thrown failure to a result value, so
 * repositories branch on its type. buildError gives a failure the same DataState shape as data,
 * marked with an Error message type.
 */
package com.cydavia.syger_mobile.repository

import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Message of the 408 result that safeApiCall makes from either kind of timeout.
 */
const val NETWORK_ERROR_TIMEOUT = "Tiempo de espera finalizado. Verifique su conexión a internet."
const val ERROR_UNKNOWN = "Error desconocido"

/**
 * Runs one server call on the dispatcher: an HTTP error becomes a GenericError with its code, a
 * timeout a GenericError with the timeout text, any other I/O failure a NetworkError.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T?
): ApiResult<T?> {
    return withContext(dispatcher) {
        try {
            // A null return from apiCall still becomes a Success, so callers must check the
            // wrapped value.
            ApiResult.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // Order matters here. TimeoutCancellationException is itself a CancellationException,
            // so it is matched first and becomes a 408 result, while any other cancellation is
            // rethrown so the caller's coroutine still stops.
            when (throwable) {
                is TimeoutCancellationException, is SocketTimeoutException ->
                    ApiResult.GenericError(408, NETWORK_ERROR_TIMEOUT)
                is IOException -> ApiResult.NetworkError
                is HttpException -> ApiResult.GenericError(
                    throwable.code(),
                    throwable.response()?.errorBody()?.string() ?: throwable.message()
                )
                is kotlinx.coroutines.CancellationException -> throw throwable
                else -> ApiResult.GenericError(null, throwable.message ?: ERROR_UNKNOWN)
            }
        }
    }
}

fun <ViewState> buildError(
    message: String,
    uiComponentType: UIComponentType,
    stateEvent: StateEvent?
): DataState<ViewState> {
    return DataState.error(
        response = Response(
            message = message,
            uiComponentType = uiComponentType,
            messageType = MessageType.Error()
        ),
        stateEvent = stateEvent
    )
}
