/*
 * Holds a screen's view state, a one-shot message and a progress flag in LiveData, and runs
 * requests as coroutines in viewModelScope. jobs and pendingEvents share the event name as key, so
 * launching a name again cancels its earlier job. The progress flag is recomputed from
 * pendingEvents whenever an entry is added, removed or cleared. LiveData value writes must happen
 * on the main thread.
 */
package com.cydavia.syger_mobile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.StateMessage
import com.cydavia.syger_mobile.util.UIComponentType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * MVI base: a StateEvent starts a job that collects the repository's flow; its data goes to
 * handleNewData, its message to stateMessage. A request counts as active until its first answer:
 * the repositories' flows follow the stored session and never complete, so a job that has
 * answered no longer holds back the next request of its kind, which replaces it.
 */
abstract class BaseViewModel<ViewState> : ViewModel() {

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState> get() = _viewState

    private val _stateMessage: MutableLiveData<StateMessage?> = MutableLiveData()
    val stateMessage: LiveData<StateMessage?> get() = _stateMessage

    private val _shouldDisplayProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldDisplayProgressBar: LiveData<Boolean> get() = _shouldDisplayProgressBar

    /**
     * Maps an event name to its collecting job. An entry stays after the event finishes, until the
     * same name launches again or cancelActiveJobs runs.
     */
    private val jobs = HashMap<String, Job>()
    /**
     * Holds events that have not yet answered. The progress flag and isJobAlreadyActive read only
     * this map, never jobs.
     */
    private val pendingEvents = HashMap<String, StateEvent>()

    abstract fun handleNewData(data: ViewState)

    abstract fun setStateEvent(stateEvent: StateEvent)

    abstract fun initNewViewState(): ViewState

    fun launchJob(stateEvent: StateEvent, jobFunction: Flow<DataState<ViewState>?>) {
        val name = stateEvent.eventName()
        jobs.remove(name)?.cancel()
        // The event is registered before the launch, so the progress flag computed next already
        // counts it.
        pendingEvents[name] = stateEvent
        updateProgressBar()
        jobs[name] = viewModelScope.launch {
            jobFunction.collect { dataState ->
                dataState?.data?.let { handleNewData(it) }
                dataState?.stateMessage?.let { _stateMessage.value = it }
                // This runs on every emission, but only the first one finds the name pending.
                // Later emissions still deliver data and messages without touching the progress
                // flag.
                finishEvent(name)
            }
            // Covers a flow that completes without emitting. After any emission this call finds
            // nothing to remove.
            finishEvent(name)
        }
    }

    private fun finishEvent(name: String) {
        if (pendingEvents.remove(name) != null) updateProgressBar()
    }

    private fun updateProgressBar() {
        // With pending A (shows progress) and B (does not), the flag is true. Once A finishes it
        // turns false while B is still pending. An empty map gives false.
        _shouldDisplayProgressBar.value = pendingEvents.values.any { it.shouldDisplayProgressBar() }
    }

    fun isJobAlreadyActive(stateEvent: StateEvent): Boolean =
        pendingEvents.containsKey(stateEvent.eventName())

    fun emitStateMessageEvent(
        stateMessage: StateMessage,
        stateEvent: StateEvent
    ): Flow<DataState<ViewState>?> = flow {
        // Data is null, so launchJob shows only the message and never calls handleNewData.
        emit(DataState.data(response = stateMessage.response, data = null, stateEvent = stateEvent))
    }

    fun emitInvalidStateEvent(stateEvent: StateEvent): Flow<DataState<ViewState>?> = flow {
        emit(
            DataState.error(
                response = Response(
                    message = "Evento inválido: ${stateEvent.eventName()}",
                    uiComponentType = UIComponentType.None,
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        )
    }

    fun clearStateMessage() {
        _stateMessage.value = null
    }

    /**
     * The fresh state is not stored, so a caller must pass it to setViewState to keep it.
     */
    fun getCurrentViewStateOrNew(): ViewState = viewState.value ?: initNewViewState()

    fun setViewState(viewState: ViewState) {
        _viewState.value = viewState
    }

    /** Starts the screen with no request running. */
    fun setupChannel() {
        cancelActiveJobs()
    }

    fun cancelActiveJobs() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        // Cancelled jobs never reach their own finishEvent, so pending entries are dropped here to
        // clear the progress flag.
        pendingEvents.clear()
        updateProgressBar()
    }
}
