/*
 * Bundles a message with how, and with what severity, to show it.
 */
package com.cydavia.syger_mobile.util

data class Response (
    val responseType: Int? = null,
    val message: String?,
    val uiComponentType: UIComponentType,
    val messageType: MessageType
)
