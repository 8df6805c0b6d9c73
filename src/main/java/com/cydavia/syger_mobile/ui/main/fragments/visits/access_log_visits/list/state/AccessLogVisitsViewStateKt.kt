/*
 * Bundle key used to save and restore the access log list view state.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state

const val ACCESS_LOG_VISITS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.state.AccessLogVisitsViewState"
