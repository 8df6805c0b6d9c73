/*
 * Three states of an emergency contact: add, pending or active.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button

enum class EmergencyContactStatus(status: Int) {

    ADD(0),
    PENDING(1),
    ACTIVE(2)
}
