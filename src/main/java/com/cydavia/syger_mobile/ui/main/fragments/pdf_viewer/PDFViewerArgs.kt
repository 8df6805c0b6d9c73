/*
 * Carries the single required url argument for the PDF viewer and converts it to and from a Bundle
 * under the key "url".
 */
package com.cydavia.syger_mobile.ui.main.fragments.pdf_viewer

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.String
import kotlin.jvm.JvmStatic

data class PDFViewerArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PDFViewerArgs {
      bundle.setClassLoader(PDFViewerArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return PDFViewerArgs(__url)
    }
  }
}
