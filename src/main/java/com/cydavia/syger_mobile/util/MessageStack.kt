/*
 * Holds one string key, built from the package path, for bundles.
 */
package com.cydavia.syger_mobile.util

const val MESSAGE_STACK_BUNDLE_KEY: String = "com.cydavia.syger_mobile.util.MessageStack"
