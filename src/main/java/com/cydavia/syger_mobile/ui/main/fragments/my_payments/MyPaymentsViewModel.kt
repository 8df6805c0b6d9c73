/*
 * Holds the payments screen state and turns state events into repository jobs. setStateEvent picks
 * the repository call for each event, skips it when a job for that event is already running, and
 * hands the result to launchJob. Data comes back through handleNewData, which sends each non-null
 * field to a setter that writes it into the current view state. onCleared cancels any jobs still
 * running.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments

import com.cydavia.syger_mobile.models.FormasPago
import com.cydavia.syger_mobile.models.Pago
import com.cydavia.syger_mobile.models.Year
import com.cydavia.syger_mobile.repository.MyPaymentsRepository.MyPaymentsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.state.MyPaymentsViewState
import com.cydavia.syger_mobile.util.printLogD
import com.cydavia.syger_mobile.util.StateEvent

import java.util.ArrayList
import java.util.TreeMap

import javax.inject.Inject

class MyPaymentsViewModel

@Inject
constructor(private val myPaymentsRepository: MyPaymentsRepositoryImpl) :
    BaseViewModel<MyPaymentsViewState>() {
    var spinnerWasFilled = false
    var spinnerPositionSelected = 0
    var yearsList: TreeMap<Int, String>? = null
    // The setter gets a different JVM name because the default setter taking Array<Year>? would
    // have the same JVM signature as the setYears function below.
    @set:JvmName("setYearsCache")
    var years: Array<Year>? = null

    override fun handleNewData(data: MyPaymentsViewState) {
        data.years?.let { setYears(it) }
        data.listaPagos?.let { setListaPagos(it) }
        data.paymentMethodList?.let { setPaymentMethods(it) }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        if (isJobAlreadyActive(stateEvent)) {
            return
        }

        // An unknown event still produces a job, from emitInvalidStateEvent, so launchJob runs for
        // every event that gets past the active-job check.
        val job = when (stateEvent) {

            is MyPaymentsStateEvent.GetListYears -> {
                myPaymentsRepository.getListYears(stateEvent)
            }

            is MyPaymentsStateEvent.GetListPayments -> {
                myPaymentsRepository.getListPaymentsData(
                    stateEvent,
                    stateEvent.year
                )
            }

            else -> {
                emitInvalidStateEvent(stateEvent)
            }
        }

        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): MyPaymentsViewState {
        return MyPaymentsViewState()
    }

    private fun setListaPagos(listaPagos: ArrayList<Pago>) {
        val update = getCurrentViewStateOrNew()
        // ArrayList equality compares elements in order, so a new list holding equal payments
        // leaves the view state untouched.
        if (update.listaPagos == listaPagos) return

        update.listaPagos = listaPagos
        setViewState(update)
    }

    private fun setPaymentMethods(paymentMethodsList: Array<FormasPago>) {
        val update = getCurrentViewStateOrNew()
        // On arrays == compares references, so a fresh array with identical contents still
        // replaces the state and triggers setViewState.
        if (update.paymentMethodList == paymentMethodsList) return

        update.paymentMethodList = paymentMethodsList
        setViewState(update)
    }

    fun setYears(years: Array<Year>) {
        val update = getCurrentViewStateOrNew()
        if (update.years == years) return

        update.years = years
        setViewState(update)
    }

    override fun onCleared() {
        super.onCleared()
        printLogD("MyPaymentsViewModel", "onCleared...")
        cancelActiveJobs()
    }
}
