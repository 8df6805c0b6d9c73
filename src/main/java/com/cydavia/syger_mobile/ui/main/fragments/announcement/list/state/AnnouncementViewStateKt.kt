/*
 * Holds the constant key string for storing AnnouncementViewState.
 */
@file:JvmName("AnnouncementViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state

const val ANNOUNCEMENT_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state.AnnouncementViewState"
