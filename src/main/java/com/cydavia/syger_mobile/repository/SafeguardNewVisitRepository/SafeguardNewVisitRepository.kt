/*
 * Declares the two operations behind the new-visit screen state. Each takes the StateEvent that
 * triggers it and returns a Flow of DataState wrapping SafeguardNewVisitViewState.
 */
package com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository

import com.cydavia.syger_mobile.models.Residente
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

interface SafeguardNewVisitRepository
{
    fun getDomicilioResidentes(
        stateEvent: StateEvent
    ): Flow<DataState<SafeguardNewVisitViewState>>

    // Only residente and visitante must be supplied. The vehicle and provider fields default to
    // null, but identification has no default, so every caller must pass it explicitly, even when
    // it is null.
    fun generateNewVisit(
        stateEvent: StateEvent,
        residente: Residente,
        visitante: String,
        marbete: String? = null,
        placas: String? = null,
        color: String? = null,
        model: String? = null,
        passengers: Int? = null,
        provider: String? = null,
        identification: MultipartBody.Part?
    ): Flow<DataState<SafeguardNewVisitViewState>>
}
