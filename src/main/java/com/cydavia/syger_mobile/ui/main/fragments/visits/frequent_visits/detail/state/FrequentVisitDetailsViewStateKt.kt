/*
 * Key for saving the frequent-visit detail view state; its value is that class's full name.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state

const val FREQUENT_VISIT_DETAILS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state.FrequentVisitDetailsViewState"
