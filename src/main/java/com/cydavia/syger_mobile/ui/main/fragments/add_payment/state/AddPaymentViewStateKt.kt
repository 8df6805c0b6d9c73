/*
 * Declares a constant key equal to the view state's fully qualified class name.
 */
@file:JvmName("AddPaymentViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.add_payment.state

const val ADD_PAYMENT_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState"
