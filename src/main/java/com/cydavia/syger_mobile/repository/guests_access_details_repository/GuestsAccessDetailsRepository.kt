/*
 * Declares the contract for loading a single guest visit and changing its registered details, each
 * returning a Flow of DataState for the guest access details screen.
 */
package com.cydavia.syger_mobile.repository.guests_access_details_repository

import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.StateEvent

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

interface GuestsAccessDetailsRepository {
    fun searchVisitById(visitId: String, stateEvent: StateEvent) : Flow<DataState<GuestAccessDetailsViewState>>
    /**
     * The vehicle and provider fields default to null; identification has no default and must be
     * passed, even as null, and modificacion is required.
     */
    fun modifyRegisters(
        stateEvent: StateEvent,
        visita: ConsultaVisita,
        marbete: String? = null,
        placas: String? = null,
        color: String? = null,
        model: String? = null,
        passengers: Int? = null,
        provider: String? = null,
        identification: MultipartBody.Part?,
        modificacion: String
    ) : Flow<DataState<GuestAccessDetailsViewState>>
}
