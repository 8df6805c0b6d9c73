/*
 * Defines a constant key string equal to the fully qualified name of NewFrequentVisitViewState.
 */
@file:JvmName("NewFrequentVisitViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state

const val NEW_FREQUENT_VISIT_VIEW_STATE_BUNDLE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitViewState"
