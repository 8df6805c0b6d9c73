/*
 * Declares a string key constant named after MessagesViewState.
 */
@file:JvmName("MessagesViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.messages.list.state

const val MESSAGES_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewState"
