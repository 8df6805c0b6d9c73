/*
 * Declares a string key equal to the state class's fully qualified name.
 */
@file:JvmName("SafeguardNewVisitViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state

const val SAFEGUARD_NEW_VISITS_VIEW_STATE_KEY="com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState"
