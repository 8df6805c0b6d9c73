/*
 * Lets a shown message ask its owner to remove it from the stack.
 */
package com.cydavia.syger_mobile.util

interface StateMessageCallback {

    fun removeMessageFromStack()
}
