/*
 * Defines the two requests the new-frequent-visit ViewModel accepts: creating a visit, and editing
 * one by its id. Each carries a name, an optional multipart image, an optional day list and an
 * action string. Each also supplies its own error text and event name, and asks for the progress
 * bar.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state

import com.cydavia.syger_mobile.util.StateEvent
import okhttp3.MultipartBody

sealed class NewFrequentVisitStateEvent: StateEvent {
    class CreateNewFrequentVisitEvent(
        val visitName: String,
        val visitImage: MultipartBody.Part?=null,
        val selectedDays: List<Int>?=null,
        val action: String
    ): NewFrequentVisitStateEvent(){

        override fun errorInfo(): String {
            return "Error intentando crear una nueva visita frequente"
        }

        override fun eventName(): String {
            return "CreateNewFrequentVisitEvent"
        }

        /**
         * Both events return true here, so a progress bar is requested while either one runs.
         */
        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }

    class EditFrequentVisitEvent(
        val visitId: String,
        val visitName: String,
        val visitImage: MultipartBody.Part?=null,
        val selectedDays: List<Int>?=null,
        val action: String
    ): NewFrequentVisitStateEvent(){

        override fun errorInfo(): String {
            return "Error editando visita"
        }

        override fun eventName(): String {
            return "EditFrequentVisitEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }
}
