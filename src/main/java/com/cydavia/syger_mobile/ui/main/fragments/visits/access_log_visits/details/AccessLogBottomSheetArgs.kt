/*
 * Converts the sheet's single `visitId` argument to and from a Bundle under the key "visitId".
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AccessLogBottomSheetArgs(
  val visitId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("visitId", this.visitId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccessLogBottomSheetArgs {
      bundle.setClassLoader(AccessLogBottomSheetArgs::class.java.classLoader)
      val __visitId : Int
      // `getInt` returns 0 for an absent key, which can't be told apart from a real id, so the key
      // is checked first and a missing one throws.
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getInt("visitId")
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      return AccessLogBottomSheetArgs(__visitId)
    }
  }
}
