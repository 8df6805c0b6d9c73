/*
 * Shared view-type constants linking DataItem subtypes to holder creation.
 */
@file:JvmName("MyInvitationsAdapterKt")

package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.adapter

internal const val ITEM_VIEW_TYPE_HEADER = 0

internal const val ITEM_VIEW_TYPE_ITEM = 1
