/*
 * Holds a key constant equal to MyInvitationsViewState's fully qualified class name.
 */
@file:JvmName("MyInvitationsViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state

const val MY_INVITATIONS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.state.MyInvitationsViewState"
