/*
 * Builds the navigation requests for the main graph's global actions. Each request pairs an action
 * id with a Bundle of arguments. Callers use only the companion factories, which return the
 * NavDirections interface, so the concrete classes stay private. Actions that take arguments get a
 * data class that fills a new Bundle on each getArguments call; actions with no arguments reuse
 * ActionOnlyNavDirections.
 */
package com.cydavia.syger

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated; it only groups the companion
 * factories.
 */
class MainNavGraphDirections private constructor() {
  /**
   * Every photo argument defaults to null, so a caller can pass just the one it has and leave the
   * rest unset.
   */
  private data class ActionGlobalFullScreenImage(
    val keyPaymentPhoto: String? = null,
    val urlAnnouncmentPhoto: String? = null,
    val keyIdentificationPhoto: String? = null,
    val urlSuggestionPhoto: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_fullScreenImage

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Null values are still written under their keys. The key spellings mix snake_case and
      // camelCase, and the receiving destination must read these exact strings.
      result.putString("key_payment_photo", this.keyPaymentPhoto)
      result.putString("urlAnnouncmentPhoto", this.urlAnnouncmentPhoto)
      result.putString("key_identification_photo", this.keyIdentificationPhoto)
      result.putString("urlSuggestionPhoto", this.urlSuggestionPhoto)
      return result
    }
  }

  private data class ActionGlobalPDFViewer(
    val url: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_PDFViewer

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  private data class ActionGlobalAccessLogBottomSheet(
    val visitId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_accessLogBottomSheet

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The id is stored as an Int, so the destination must read it back with the Int getter under
      // "visitId".
      result.putInt("visitId", this.visitId)
      return result
    }
  }

  private data class ActionGlobalNavPanicButtonFragment(
    val isSafeGuard: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_nav_panicButtonFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isSafeGuard", this.isSafeGuard)
      return result
    }
  }

  companion object {
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = ActionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto,
        keyIdentificationPhoto, urlSuggestionPhoto)

    /**
     * Actions without arguments use ActionOnlyNavDirections, which carries only the action id and
     * an empty argument Bundle.
     */
    fun actionGlobalNavHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_homeFragment)

    fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    fun actionGlobalPDFViewer(url: String): NavDirections = ActionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        ActionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        ActionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
