/*
 * Parcelable holder for the messages list screen state; the list stays null until it is set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.Suggestion

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagesViewState(
    var messagesList: ArrayList<Suggestion>? = null
): Parcelable
