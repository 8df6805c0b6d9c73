/*
 * Holds the emergency contacts screen state as nested Parcelable data classes, so it can be
 * written into a Bundle; the contact list defaults to null rather than to an empty list.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.EmergencyContact

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyContactsViewState(
        var emergencyContactsFields: EmergencyContactsFields = EmergencyContactsFields()
) : Parcelable {
    @Parcelize
    data class EmergencyContactsFields(
            var contactsList: List<EmergencyContact>? = null
    ) : Parcelable
}
