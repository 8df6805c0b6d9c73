/*
 * Defines the view type ids that connect rows to holders in the adapter.
 */
@file:JvmName("EmergencyContactsAdapterKt")

package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.adapter

const val ITEM_VIEW_TYPE_HEADER = 0
const val ITEM_VIEW_TYPE_ITEM = 1
