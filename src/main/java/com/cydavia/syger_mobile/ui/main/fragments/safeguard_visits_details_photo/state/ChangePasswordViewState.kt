/*
 * Key string for storing the password-change view state.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_visits_details_photo.state

const val CHANGE_PASSWORD_VIEW_STATE_KWY = "com.cydavia.syger_mobile.ui.main.fragments.guests_access.state.ChangePasswordViewState"
