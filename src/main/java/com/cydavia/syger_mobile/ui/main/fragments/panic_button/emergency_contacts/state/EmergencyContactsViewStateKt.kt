/*
 * Key string for storing EmergencyContactsViewState, built from that class's fully qualified name.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state

const val EMERGENCY_CONTACTS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.state.EmergencyContactsViewState"
