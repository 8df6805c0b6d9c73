/*
 * Debug logging that goes through Timber, tagged by class name, or to standard output when
 * isUnitTest is set.
 */
package com.cydavia.syger_mobile.util

import timber.log.Timber

var isUnitTest = false

fun printLogD(className: String?, message: String) {
    if (!isUnitTest) {
        Timber.tag(className).d("$className: $message")
    } else if (isUnitTest) {
        println("$className: $message")
    }
}

fun crashlyticsLog(msg: String?) {
}
