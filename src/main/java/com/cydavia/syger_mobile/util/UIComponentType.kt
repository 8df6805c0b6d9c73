/*
 * Closed set of ways to present a message, from a toast or dialog to nothing at all. Some variants
 * carry a callback, and InputDialog also carries its hint and input type.
 */
package com.cydavia.syger_mobile.util

import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.DialogInputCaptureCallback
import com.cydavia.syger_mobile.ui.OKCallback

sealed class UIComponentType{

    object Toast: UIComponentType()

    class Dialog(val callback: OKCallback? = null): UIComponentType()

    class AreYouSureDialog(val callback: AreYouSureCallback): UIComponentType()

    object UpdateDialog: UIComponentType()

    class InputDialog(val hint: String, val inputType:Int, val callback: DialogInputCaptureCallback): UIComponentType()

    object None: UIComponentType()
}
