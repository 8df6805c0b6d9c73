/*
 * Callback with proceed and cancel paths that the success and error dialogs take.
 */
package com.cydavia.syger_mobile.ui

interface OKCallback {

    fun proceed()

    fun cancel()
}
