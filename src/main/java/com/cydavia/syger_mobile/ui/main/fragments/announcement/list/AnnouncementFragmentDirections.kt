/*
 * Builds NavDirections for leaving the announcement list. One local action carries the selected
 * Aviso to the details screen, and the remaining functions forward unchanged to
 * MainNavGraphDirections for global actions. The private constructor means the class is used only
 * through its companion functions.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.Aviso
import java.io.Serializable

class AnnouncementFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built with equal Aviso values compare equal.
   */
  private data class ActionAnnouncmentFragmentToAnnouncmentDetailsFragment(
    val announcment: Aviso
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_announcmentFragment_to_announcmentDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Aviso is stored as a Parcelable if it implements that interface, otherwise as a
      // Serializable. If it implements neither, the exception is thrown when getArguments is
      // called, not when the action is built. The destination must read the key "announcment" with
      // the same spelling.
      if (Parcelable::class.java.isAssignableFrom(Aviso::class.java)) {
        result.putParcelable("announcment", this.announcment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Aviso::class.java)) {
        result.putSerializable("announcment", this.announcment as Serializable)
      } else {
        throw UnsupportedOperationException(Aviso::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionAnnouncmentFragmentToAnnouncmentDetailsFragment(announcment: Aviso):
        NavDirections = ActionAnnouncmentFragmentToAnnouncmentDetailsFragment(announcment)

    /**
     * All four arguments default to null, so a caller passes only the photo key or URL it has.
     */
    fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto,
        urlAnnouncmentPhoto, keyIdentificationPhoto, urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
