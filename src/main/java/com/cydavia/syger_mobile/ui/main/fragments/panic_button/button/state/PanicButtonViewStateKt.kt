/*
 * The key for saving PanicButtonViewState, equal to its fully qualified class name.
 */
@file:JvmName("PanicButtonViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state

const val PANIC_BUTTON_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState"
