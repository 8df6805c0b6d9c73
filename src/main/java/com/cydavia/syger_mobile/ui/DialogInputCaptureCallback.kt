/*
 * Receives the text that a dialog captured from user input.
 */
package com.cydavia.syger_mobile.ui

interface DialogInputCaptureCallback{

    fun onTextCaptured(text: String)

}
