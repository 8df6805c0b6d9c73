/*
 * Holds the screen's parcelable view state, an optional array of years, plus a key string. equals
 * and hashCode are overridden so that two states holding equal year contents compare equal.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.Year

import kotlinx.parcelize.Parcelize

const val MY_ACCOUNT_VIEW_STATE_KEY =
    "com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState"

@Parcelize
data class MyAccountStateViewState(
    var years: Array<Year>? = null
) : Parcelable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyAccountStateViewState

        if (years != null) {
            if (other.years == null) return false
            if (!years.contentEquals(other.years)) return false
        } else if (other.years != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which matches equals treating two null arrays as equal.
        return years?.contentHashCode() ?: 0
    }
}
