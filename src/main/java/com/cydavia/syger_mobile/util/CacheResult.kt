/*
 * Result of a cache read: a value or an error message.
 */
package com.cydavia.syger_mobile.util

sealed class CacheResult<out T> {
    data class GenericError(val errorMessage: String? = null): CacheResult<Nothing>()
    data class Success<out T>(val value: T): CacheResult<T>()
}
