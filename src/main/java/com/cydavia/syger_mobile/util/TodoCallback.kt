/*
 * Single-method callback that runs an action taking no arguments and returning nothing.
 */
package com.cydavia.syger_mobile.util

interface TodoCallback {

    fun execute()
}
