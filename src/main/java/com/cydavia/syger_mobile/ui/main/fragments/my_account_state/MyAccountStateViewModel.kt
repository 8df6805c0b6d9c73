/*
 * Sends this screen's state events to the repository and folds the returned years into the view
 * state. setStateEvent sends GetListYears to the repository and any other event to
 * emitInvalidStateEvent, then launches the resulting job. Results come back through handleNewData,
 * which passes a non-null years array to setYearList. Auth preferences are exposed as LiveData
 * built from the data store's flow.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.models.Year
import com.cydavia.syger_mobile.repository.MyAccountStateRepository.MyAccountStateRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState
import com.cydavia.syger_mobile.util.StateEvent

import java.util.TreeMap

import javax.inject.Inject

class MyAccountStateViewModel @Inject constructor(
    private val myAccountStateRepository: MyAccountStateRepositoryImpl,
    private val authDataStore: AuthDataStoreImpl,
) :
    BaseViewModel<MyAccountStateViewState>() {

    var isFirstRun = true
    var spinnerWasFilled = false
    var spinnerPositionSelected = 0
    /**
     * asLiveData collects the preferences flow only while this LiveData has active observers.
     */
    var authPrefs: LiveData<AuthPrefs> = authDataStore.authPreferencesFlow.asLiveData()
    var yearsList: TreeMap<Int, String>? = null

    override fun handleNewData(data: MyAccountStateViewState) {
        data.years?.let { years ->
            setYearList(years)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A repeat request for an event whose job is still running is dropped rather than queued.
        if (!isJobAlreadyActive(stateEvent)) {
            val job = when (stateEvent) {
                is MyAccountStateStateEvent.GetListYears -> {
                    myAccountStateRepository.getListYears(stateEvent)
                }
                else -> {
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): MyAccountStateViewState {
        return MyAccountStateViewState()
    }

    private fun setYearList(years: Array<Year>){
        val update = getCurrentViewStateOrNew()
        // The view state is left alone when it already holds this same years array, so observers
        // get no repeat emission.
        if (update.years == null || update.years != years){
            update.years = years
            setViewState(update)
        }
    }
}
