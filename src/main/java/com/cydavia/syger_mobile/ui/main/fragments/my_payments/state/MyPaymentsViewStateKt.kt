/*
 * Key under which the payments view state is saved and restored.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments.state

const val MYPAYMENTS_VIES_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState"
