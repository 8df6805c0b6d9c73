/*
 * Declares the string key constant named for the surveys view state.
 */
@file:JvmName("SurveysViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.surveys.list.state

const val SURVEYS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewState"
