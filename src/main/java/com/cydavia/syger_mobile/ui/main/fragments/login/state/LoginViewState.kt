/*
 * Holds the login screen's entered fields and the AuthToken, if any; @Parcelize makes the state
 * writable to a Parcel.
 */
package com.cydavia.syger_mobile.ui.main.fragments.login.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.AuthToken
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginViewState(
    var loginFields: LoginFields? = LoginFields(),
    var authToken: AuthToken? = null
) : Parcelable
