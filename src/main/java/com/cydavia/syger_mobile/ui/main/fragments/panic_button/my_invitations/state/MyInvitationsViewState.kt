/*
 * Parcelable screen state for the invitations view, so it can be written to a Bundle. A null
 * contactsList means no list has been set, which differs from an empty one.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.EmergencyContact

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyInvitationsViewState(
    var myInvitationsFields: MyInvitationsFields = MyInvitationsFields()
): Parcelable{
    @Parcelize
    data class MyInvitationsFields(
        var contactsList: List<EmergencyContact>? = null
    ): Parcelable
}
