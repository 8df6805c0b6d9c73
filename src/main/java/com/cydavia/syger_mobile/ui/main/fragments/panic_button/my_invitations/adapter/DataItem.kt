/*
 * List rows for the invitations adapter, each exposing an id used to tell rows apart.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.adapter

import com.cydavia.syger_mobile.models.EmergencyContact

sealed class DataItem {
    abstract val id: Int

    data class EmergencyContactItem(
        val emergencyContact: EmergencyContact
    ) : DataItem() {
        /**
         * A contact row reuses the contact's id, so two rows for the same contact get the same id.
         */
        override val id: Int = emergencyContact.id
    }

    data class Header(
        val title: String,
        val color: Int
    ) : DataItem() {
        // All headers share the same fixed id
        override val id: Int = Int.MIN_VALUE
    }
}
