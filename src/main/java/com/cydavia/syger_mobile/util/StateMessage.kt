/*
 * Wraps a single Response so it can be passed on as one message.
 */
package com.cydavia.syger_mobile.util

data class StateMessage(
    val response: Response
)
