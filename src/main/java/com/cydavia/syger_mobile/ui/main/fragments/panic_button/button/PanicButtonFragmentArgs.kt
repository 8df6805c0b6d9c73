/*
 * Holds the fragment's single required isSafeGuard flag and converts it to and from a navigation
 * Bundle under the key "isSafeGuard".
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button

import android.os.Bundle
import androidx.navigation.NavArgs

data class PanicButtonFragmentArgs(
  val isSafeGuard: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSafeGuard", this.isSafeGuard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PanicButtonFragmentArgs {
      bundle.classLoader = PanicButtonFragmentArgs::class.java.classLoader
      val __isSafeGuard : Boolean
      // No default exists, so a Bundle without the key throws instead of falling back. A Bundle
      // holding false yields PanicButtonFragmentArgs(false).
      if (bundle.containsKey("isSafeGuard")) {
        __isSafeGuard = bundle.getBoolean("isSafeGuard")
      } else {
        throw IllegalArgumentException("Required argument \"isSafeGuard\" is missing and does not have an android:defaultValue")
      }
      return PanicButtonFragmentArgs(__isSafeGuard)
    }
  }
}
