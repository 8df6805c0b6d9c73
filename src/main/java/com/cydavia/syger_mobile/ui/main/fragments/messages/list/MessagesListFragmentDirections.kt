/*
 * Builds the NavDirections used by the messages list: a history action that carries the chosen
 * Suggestion, a new-message action with no arguments, and global actions that hand their arguments
 * unchanged to MainNavGraphDirections. The constructor is private, so directions are obtained only
 * through the companion functions.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger_mobile.models.Suggestion
import java.io.Serializable

class MessagesListFragmentDirections private constructor() {
  /**
   * Being a data class, two of these compare equal when their suggestions are equal; the action id
   * is fixed, and the suggestion travels in the Bundle built by getArguments.
   */
  private data class ActionMessagesListFragmentToMessagesHistory(
    public val suggestion: Suggestion
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_messagesListFragment_to_messagesHistory

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Suggestion is stored under the key "suggestion" as a Parcelable if its class
        // implements Parcelable, otherwise as a Serializable. Parcelable is checked first, so a
        // class implementing both is stored as Parcelable. Any other type throws
        // UnsupportedOperationException on every call to getArguments.
        if (Parcelable::class.java.isAssignableFrom(Suggestion::class.java)) {
          result.putParcelable("suggestion", this.suggestion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Suggestion::class.java)) {
          result.putSerializable("suggestion", this.suggestion as Serializable)
        } else {
          throw UnsupportedOperationException(Suggestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionMessagesListFragmentToMessagesHistory(suggestion: Suggestion): NavDirections =
        ActionMessagesListFragmentToMessagesHistory(suggestion)

    public fun actionMessagesListFragmentToNewMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messagesListFragment_to_newMessageFragment)

    /**
     * All four photo arguments default to null, so callers pass only the ones they have.
     */
    public fun actionGlobalFullScreenImage(
      keyPaymentPhoto: String? = null,
      urlAnnouncmentPhoto: String? = null,
      keyIdentificationPhoto: String? = null,
      urlSuggestionPhoto: String? = null
    ): NavDirections =
        MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto,
        keyIdentificationPhoto, urlSuggestionPhoto)

    public fun actionGlobalNavHomeFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNavHomeFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    public fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    public fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
