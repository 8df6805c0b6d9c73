/*
 * Holds one string constant named as a view-state key, compiled into the JVM class
 * NewNormalVisitViewStateKt.
 */
@file:JvmName("NewNormalVisitViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.state

const val RESIDENT_NEW_VISIT_VIEW_STATE_KEY =
    "com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.ResidentNewVisitViewState"
