/*
 * Key for storing GuestAccessDetailsViewState, written as that class's fully qualified name.
 */
@file:JvmName("GuestAccessDetailsViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state

const val GUEST_ACCESS_DETAILS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState"
