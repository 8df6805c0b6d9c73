/*
 * Declares a constant string key that names SurveyDetailsViewState under the details package.
 */
@file:JvmName("SurveyDetailsViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.surveys.details.state

const val SURVEY_DETAILS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewState"
