/*
 * Callback with separate proceed and cancel paths for a confirmation dialog.
 */
package com.cydavia.syger_mobile.ui

interface AreYouSureCallback {

    fun proceed()

    fun cancel()
}
