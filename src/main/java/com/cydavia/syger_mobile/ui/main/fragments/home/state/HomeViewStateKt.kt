/*
 * String key equal to HomeViewState's fully qualified class name, used for storing that state.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home.state

const val HOME_VIEW_STATE_KEY =
    "com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState"
