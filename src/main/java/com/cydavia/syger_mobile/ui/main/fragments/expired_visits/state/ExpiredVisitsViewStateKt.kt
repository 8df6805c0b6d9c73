/*
 * Defines a string key built from the view state's fully qualified class name.
 */
@file:JvmName("ExpiredVisitsViewStateKt")
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits.state

const val EXPIRED_VISITS_VIEW_STATE_KEY =  "com.cydavia.syger_mobile.ui." +
        "main.fragments.expired_visits.state.ExpiredVisitsViewState"
