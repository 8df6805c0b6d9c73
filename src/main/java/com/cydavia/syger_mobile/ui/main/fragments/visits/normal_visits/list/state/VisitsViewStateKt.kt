/*
 * Holds one constant key, the full VisitsViewState class path, in the Java facade class
 * VisitsViewStateKt.
 */
@file:JvmName("VisitsViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state

const val VISIT_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits" +
        ".list.VisitsViewState"
