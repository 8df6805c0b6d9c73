/*
 * Keeps the details of one frequent visit in a view state, fetches it by id, deletes it by id, and
 * lets the user edit its image and weekdays. Repository flows started through setStateEvent
 * deliver results to handleNewData, which stores the loaded visit with setVisit. The visit's
 * infoVisit data is decoded in the background and exposed as LiveData. The imageHasEdited flag
 * becomes true on any edit and false again when the fields are cleared. The weekday helpers
 * convert between seven 0/1 flags and day names or picker weekdays.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ca.antonious.materialdaypicker.MaterialDayPicker
import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state.FrequentVisitDetailsStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state.FrequentVisitDetailsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FrequentVisitsDetailViewModel
@Inject
constructor(
    private val frequentVisitsRepository: FrequentVisitsRepositoryImpl,
) : BaseViewModel<FrequentVisitDetailsViewState>() {

    // Parent of every coroutine started through uiScope, so cancelling it in onCleared stops them.
    private var viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun initNewViewState(): FrequentVisitDetailsViewState {
        return FrequentVisitDetailsViewState()
    }

    override fun handleNewData(data: FrequentVisitDetailsViewState) {
        data.frequentVisitDetailsFields.let {
            it.visit?.let { visit ->
                setVisit(visit)
            }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A second request for an event whose job is still running is ignored.
        if (!isJobAlreadyActive(stateEvent)) {
            val job: Flow<DataState<FrequentVisitDetailsViewState>?> = when (stateEvent) {
                is FrequentVisitDetailsStateEvent.GetFrequentVisitDetails -> {
                    frequentVisitsRepository.searchVisitById(
                        visitId = stateEvent.visitId,
                        stateEvent = stateEvent
                    )
                }
                is FrequentVisitDetailsStateEvent.DeleteFrequentVisitEvent -> {
                    frequentVisitsRepository.deleteVisitById(
                        visitId = stateEvent.visitId,
                        stateEvent = stateEvent
                    )
                }
                else -> {
                    // Any other event type gets the invalid-event flow, which is still launched
                    // below like a normal result.
                    emitInvalidStateEvent(stateEvent)
                }
            }
            launchJob(stateEvent, job)
        }
    }

    // Replaces only the visit in the current view state and keeps the other fields.
    private fun setVisit(visit: ConsultaVisita) {
        val update = getCurrentViewStateOrNew()
        update.frequentVisitDetailsFields.visit = visit
        setViewState(update)
    }

    private val _infoVisit: MutableLiveData<InfoVisita> = MutableLiveData()

    val infoVisit: LiveData<InfoVisita>
        get() = _infoVisit

    fun getInfoVisit(visit: ConsultaVisita) {
        uiScope.launch {
            // Decoding runs on the Default dispatcher; the result is assigned back on the Main
            // dispatcher, where uiScope runs.
            _infoVisit.value = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                InfoVisitDecode.decode(visit.infoVisit)
            }
        }
    }

    // Resets the edit flag, the decoded info and all detail fields, for example before another
    // visit is shown.
    fun clearVisitDetailsFields(){
        _imageHasEdited.value = false
        _infoVisit.value = null
        val update = getCurrentViewStateOrNew()
        update.frequentVisitDetailsFields =
            FrequentVisitDetailsViewState.FrequentVisitDetailsFields()
        setViewState(update)
    }

    private val _imageHasEdited: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val imageHasEdited: StateFlow<Boolean>
        get() = _imageHasEdited

    // Changes the stored visit object in place; when no visit is loaded, nothing is stored but the
    // edit flag still turns true.
    fun setVisitDetailsFields(image: Uri?, selectedDays: List<MaterialDayPicker.Weekday>?){
        _imageHasEdited.value = true
        val update = getCurrentViewStateOrNew()
        val newVisitDays = update.frequentVisitDetailsFields
        // A null image keeps the current image; otherwise the Uri is kept as its string form.
        image?.let { img ->
            newVisitDays.visit?.visitProfileImage = img.toString()
        }
        // A null list keeps the current days; an empty list gives seven zero flags.
        selectedDays?.let { select ->
            newVisitDays.visit?.visitDays = fromListToArray(select)
        }
        update.frequentVisitDetailsFields = newVisitDays
        setViewState(update)
    }

    // Maps seven 0/1 day flags (Monday first) to the names of the selected days.
    fun fromArrayToList(visitDays: Array<Int>?): List<String> {
        val temp = mutableListOf<String>()
        // Position counter: only the first seven entries map to a day, and later ones are ignored.
        var day = 0
        // A null array gives an empty list, and any value other than 1 counts as not selected.
        visitDays?.forEach {
            when(day++){
                0 ->{
                    if(it == 1) temp.add("Lunes")
                }
                1 -> {
                    if(it == 1) temp.add("Martes")
                }
                2 ->{
                    if(it == 1) temp.add("Miércoles")
                }
                3 ->{
                    if(it==1) temp.add("Jueves")
                }
                4 -> {
                    if(it==1) temp.add("Viernes")
                }
                5 ->{
                    if(it==1) temp.add("Sábado")
                }
                6 ->{
                    if(it==1) temp.add("Domingo")
                }
            }
        }
        Timber.d("VISIT DAYS WEEKDAY: $temp")
        return temp.toList()
    }

    // Turns the picked weekdays into seven 0/1 flags, moving the first (ordinal 0) day to the end.
    fun fromListToArray(visitDays: List<MaterialDayPicker.Weekday>): Array<Int>{
        // Only the enum ordinals matter from here on.
        val select = visitDays.map { weekday ->
            weekday.ordinal
        }.toTypedArray()
        val temp = intArrayOf(0,0,0,0,0,0,0)
        var position = 0
        // Each picked ordinal p from 1 to 6 is written at index p, so every nonzero entry marks a
        // selected day.
        if(select.isNotEmpty()) for(i in 0..6){
            position++
            select.forEach { number ->
                if(number == position) temp[position] = number
            }
        }

        val newTemp = mutableListOf<Int>()
        newTemp.addAll(temp.toTypedArray())
        // With no days picked, the seven zeros are returned unchanged.
        if(select.isNotEmpty()){
            newTemp.removeAt(0)
            // If any picked ordinal is 0, the seventh flag is set.
            // Example: ordinals [0, 2] give temp [0,0,2,0,0,0,0], then [0,2,0,0,0,0,7] after the
            // shift, then [0,1,0,0,0,0,1].
            if(select.contains(0)){
                newTemp.add(7)
            }else{
                newTemp.add(0)
            }
        }
        // Turns every stored ordinal, or the 7, into 1, so the result always holds only 0s and 1s.
        return newTemp.map { i ->
            when(i){
                0 -> { 0 }
                else -> { 1 }
            }
        }.toTypedArray()
    }

    // Stops the jobs started through setStateEvent and the uiScope coroutines when the view model
    // is destroyed.
    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
        viewModelJob.cancel()
    }
}
