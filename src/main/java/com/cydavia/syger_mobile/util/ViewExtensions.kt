/*
 * Hides the on-screen keyboard by asking the input method manager to close it for this view's
 * window.
 */
package com.cydavia.syger_mobile.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
