/*
 * Names an operation, gives its error text, and says whether it shows progress.
 */
package com.cydavia.syger_mobile.util

interface StateEvent {

    fun eventName(): String

    fun shouldDisplayProgressBar(): Boolean

    fun errorInfo(): String

}
