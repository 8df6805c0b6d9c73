/*
 * Wraps adapter rows as either a contact or a titled, colored section header; contacts reuse the
 * contact's id and every header shares Int.MIN_VALUE.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter

import com.cydavia.syger_mobile.models.EmergencyContact

sealed class DataItem {
    abstract val id: Int

    data class EmergencyContactItem(val emergencyContact: EmergencyContact) : DataItem() {
        override val id = emergencyContact.id
    }

    data class Header(val title: String, val color: Int) : DataItem() {
        override val id = Int.MIN_VALUE
    }
}
