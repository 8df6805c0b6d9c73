/*
 * Holds the search-contacts screen state as a Parcelable so it can be stored in a Bundle. A null
 * contactsList means no list has been set yet.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.EmergencyContact

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchContactsViewState (
    var searchContactsFields: SearchContactsFields = SearchContactsFields()
) : Parcelable {

    @Parcelize
    data class SearchContactsFields(
        var contactsList: List<EmergencyContact>? = null
    ) : Parcelable

}
