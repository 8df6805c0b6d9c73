/*
 * Drives the panic button screen. A SendAlertEvent goes to the repository's sendAlert, and any
 * other event is reported as invalid; either result is passed to launchJob. A separate progress
 * value climbs in steps of 5 while isButtonPressed stays true, and restartProgress drops it back
 * to zero.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepository
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonViewState
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
class PanicButtonViewModel @Inject constructor(
    private val panicButtonRepository: PanicButtonRepository
) : BaseViewModel<PanicButtonViewState>() {

    /**
     * The progress loop reads this on every tick, so setting it to false stops the climb at the
     * next check.
     */
    var isButtonPressed = false
    /**
     * Kept so that each new onUpdateProgress call cancels the previous loop, which stops two loops
     * from each adding 5.
     */
    private var progressJob: Job? = null
    private val _progress = MutableLiveData<Int>();
    val progress: LiveData<Int> = _progress;

    init {
        // Starting at 0 means the loop's progress.value!! never meets null.
        _progress.value = 0
    }

    override fun handleNewData(data: PanicButtonViewState) {}

    override fun setStateEvent(stateEvent: StateEvent) {
        if (!isJobAlreadyActive(stateEvent)) {
            val job = when(stateEvent) {
                is PanicButtonStateEvent.SendAlertEvent -> {
                    panicButtonRepository.sendAlert(
                        stateEvent = stateEvent
                    )
                }
                else -> {
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    override fun initNewViewState(): PanicButtonViewState {
        return PanicButtonViewState()
    }

    fun onUpdateProgress() {
        progressJob?.cancel()
        progressJob = CoroutineScope(Dispatchers.Default).launch {
            while(true) {
                // The check comes before the increment, so from 0 the value passes 100, reaches
                // 105 after 21 steps of about 60 ms each, and then stops.
                if (progress.value!! > 100) {
                    break
                }
                if(isButtonPressed == false) {
                    break
                }

                // LiveData.value may only be set on the main thread, while the loop runs on
                // Default.
                withContext(Dispatchers.Main) {
                    _progress.value = progress.value?.plus(5);
                }
                delay(60)
            }
        }
    }

    /**
     * This does not cancel progressJob, so a loop that is still running keeps counting up from 0.
     */
    fun restartProgress() {
        _progress.value = 0
    }

    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }
}
