/*
 * Shows a long-duration success toast through the FancyToast library; the companion lets callers
 * use Message.showSuccesToast without an instance.
 */
package com.cydavia.syger_mobile.util

import android.content.Context
import com.shashank.sony.fancytoastlib.FancyToast

open class Message {
    companion object Toast {
        fun showSuccesToast(context: Context, message: String) {
            FancyToast.makeText(context, message, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, true)
                .show()
        }
    }
}
