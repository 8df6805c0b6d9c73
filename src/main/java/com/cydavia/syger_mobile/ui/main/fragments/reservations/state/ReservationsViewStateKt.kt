@file:JvmName("ReservationsViewStateKt")

package com.cydavia.syger_mobile.ui.main.fragments.reservations.state

//? This is the name that will be use for the Bundle Object
const val RESERVATIONS_VIEW_STATE_KEY = "com.cydavia.syger_mobile.ui.main.fragments.reservations.state.ReservationsViewState"
