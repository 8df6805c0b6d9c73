/*
 * Defines the constant key string for the message history view state, exposed to Java as
 * MessagesHistoryViewStateKt.
 */
@file:JvmName("MessagesHistoryViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.messages.details.state

const val MESSAGES_HISTORY_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewState"
