/*
 * Defines a string key, equal to FrequentVisitsViewState's full class name, for storing that
 * state.
 */
@file:JvmName("FrequentVisitsViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state

const val FREQUENT_VISITS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.state.FrequentVisitsViewState"
