/*
 * Carries the one required Suggestion argument of the message-history screen through a Bundle.
 * toBundle writes it under the key "suggestion" and fromBundle reads it back from that same key.
 * Both methods check at run time whether Suggestion is Parcelable or Serializable. The writer and
 * the reader must therefore agree on the key and on how the value is stored.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.Suggestion
import java.io.Serializable

data class MessagesHistoryFragmentArgs(
    val suggestion: Suggestion
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Suggestion that implements both interfaces is stored
        // as a Parcelable. If it implements neither, the call throws UnsupportedOperationException
        // and returns no Bundle.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagesHistoryFragmentArgs {
            // The class loader is set before reading so that a Parcelable Suggestion can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(MessagesHistoryFragmentArgs::class.java.classLoader)
            val __suggestion : Suggestion?
            if (bundle.containsKey("suggestion")) {
                if (Parcelable::class.java.isAssignableFrom(Suggestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(Suggestion::class.java)) {
                    __suggestion = bundle.get("suggestion") as Suggestion?
                } else {
                    throw UnsupportedOperationException(Suggestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always hold a non-null Suggestion.
                if (__suggestion == null) {
                    throw IllegalArgumentException("Argument \"suggestion\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"suggestion\" is missing and does not have an android:defaultValue")
            }
            return MessagesHistoryFragmentArgs(__suggestion)
        }
    }
}
