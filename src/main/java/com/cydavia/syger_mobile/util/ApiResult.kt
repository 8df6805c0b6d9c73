/*
 * Result of an API call; error cases use Nothing so they fit any ApiResult<T>.
 */
package com.cydavia.syger_mobile.util

sealed class ApiResult<out T> {
    object NetworkError : ApiResult<Nothing>()
    data class GenericError(
        val code: Int? = null,
        val errorMessage: String? = null
    ) : ApiResult<Nothing>()
    data class Success<out T>(val value: T): ApiResult<T>()
}
