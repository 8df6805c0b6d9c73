/*
 * Carries the visit ID for the visit-details bottom sheet and converts it to and from a Bundle
 * under the "visitID" key; -1 stands for no ID, both as the default and when the key is absent on
 * read.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class VisitsBottomSheetDialogArgs(
        val visitID: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("visitID", this.visitID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitsBottomSheetDialogArgs {
            bundle.classLoader = VisitsBottomSheetDialogArgs::class.java.classLoader
            val __visitID : Int
            if (bundle.containsKey("visitID")) {
                __visitID = bundle.getInt("visitID")
            } else {
                __visitID = -1
            }
            return VisitsBottomSheetDialogArgs(__visitID)
        }
    }
}
