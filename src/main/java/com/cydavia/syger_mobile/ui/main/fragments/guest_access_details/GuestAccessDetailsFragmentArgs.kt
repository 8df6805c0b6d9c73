/*
 * Holds the single required visitId for the guest access details screen and moves it to and from a
 * Bundle under the key visitId.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details

import android.os.Bundle
import androidx.navigation.NavArgs

data class GuestAccessDetailsFragmentArgs(
    val visitId: String
) : NavArgs {

    /**
     * @return Bundle with properties set as declared with defaults applied
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): GuestAccessDetailsFragmentArgs {
            // This points the Bundle at this class's loader before any value is read.
            bundle.setClassLoader(GuestAccessDetailsFragmentArgs::class.java.classLoader)
            // Reading fails fast: a missing key and a null value both throw
            // IllegalArgumentException instead of producing an args object with no id.
            if (bundle.containsKey("visitId")) {
                val __visitId : String?
                __visitId = bundle.getString("visitId")
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                }
                return GuestAccessDetailsFragmentArgs(__visitId)
            } else {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
