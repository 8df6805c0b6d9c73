package com.cydavia.syger_mobile.repository.guests_access_details_repository

import android.util.Base64

import com.google.gson.Gson
import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.models.Registro
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state.GuestAccessDetailsViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.InfoVisitDecode
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

import okhttp3.MultipartBody

class GuestsAccessDetailsRepositoryImpl
/**
 * Repository for reading and updating a visit's entry and exit registers. Every request sends the
 * username and password read from the auth data store.
 */
@Inject constructor(internal val sygerMainService: SygerMainService, private val authDataStore: AuthDataStoreImpl) : GuestsAccessDetailsRepository {
    /**
     * Searches a visit based on the provided visit ID and returns the data state.
     *
     * @param visitId The ID of the visit to search for.
     * @param stateEvent The current event state.
     * @return A flow that emits the data state of the search result.
     */
    override fun searchVisitById(visitId: String, stateEvent: StateEvent): Flow<DataState<GuestAccessDetailsViewState>> = flow {
        // Collect authentication preferences from the data store
        authDataStore.authPreferencesFlow.collect { authPrefs ->
            // Perform a safe API call to search for the visit by ID
            val apiResult = safeApiCall(
                dispatcher = Dispatchers.IO,
                apiCall = {
                    sygerMainService.getVisitById(
                        username = authPrefs.username,
                        password = authPrefs.password,
                        visitaId = visitId
                    )
                }
            )

            // The body carries its own response code, so a call that returns a body can still
            // produce an error state.
            val responseState = object : ApiResponseHandler<GuestAccessDetailsViewState, RegistroVisitaResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: RegistroVisitaResponse): DataState<GuestAccessDetailsViewState> {
                    // 401 is checked before 200 and is reported as Info with no UI component. Its
                    // responseType of 401 lets observers tell it apart from other errors.
                    if(resultObj.response == 401){
                        return DataState.error(
                            response = Response(
                                responseType = 401,
                                message = resultObj.message,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Info()
                            ),
                            stateEvent = stateEvent
                        )
                    }
                    if(resultObj.response == 200){
                        val viewState = GuestAccessDetailsViewState(
                            guestAccessDetailsFields = GuestAccessDetailsViewState.GuestAccessDetailsFields(
                                visit = resultObj.visit
                            )
                        )
                        return DataState.data(
                            response = null,
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    }else{
                        return DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()
            emit(responseState) // Emit the data state of the search result
        }
    }

    override fun modifyRegisters(
        stateEvent: StateEvent,
        visita: ConsultaVisita,
        marbete: String?,
        placas: String?,
        color: String?,
        model: String?,
        passengers: Int?,
        provider: String?,
        identification: MultipartBody.Part?,
        modificacion: String
    ): Flow<DataState<GuestAccessDetailsViewState>> = flow {
        // Only the first value of the auth preferences flow is used: one encode, one update call
        // and one emitted state.
        authDataStore.authPreferencesFlow.take(1).collect { authPrerences ->

            // Build the encoded visit info with the new entry or exit timestamp (in seconds)
            val decodedArrayTask = CoroutineScope(Job()).async {
                // Date().time is in milliseconds and the registers store seconds, so 5_250 ms
                // becomes 5.
                var today = Date().time / 1000

                // The match is exact and case-sensitive. Any other value, including "Entrada",
                // records an exit.
                if (modificacion == "entrada") {
                    generateInput(visita, today, marbete, placas)
                } else {
                    generateOutput(visita, today, marbete, placas)
                }
            }

            // If decoding fails (for example the !! on a null decode result), await rethrows the
            // error here. This is outside safeApiCall, so the flow fails instead of emitting an
            // error state.
            val arrayInfoVisita = decodedArrayTask.await()

            val updateRegistersResult = safeApiCall(
                dispatcher = Dispatchers.IO,
                apiCall = {
                    val safeColor = if(color == null){
                        ""
                    }else{
                        color
                    }

                    val safeModelo = if(model == null){
                        ""
                    }else{
                        model
                    }

                    val safePersonasVehiculo = if (passengers == null || passengers == 0) {
                        // A null passenger count is sent as 0, the same as an explicit zero.
                        0
                    } else {
                        passengers
                    }

                    val safeProveedor = if (provider == null || provider == "") {
                        ""
                    } else {
                        provider
                    }

                    sygerMainService.updateVisitRegisters(
                        username = authPrerences.username,
                        password = authPrerences.password,
                        visitID = visita.visitId,
                        identificacion = identification,
                        model = safeModelo,
                        color = safeColor,
                        passengers = safePersonasVehiculo,
                        provider = safeProveedor,
                        data = arrayInfoVisita,
                        action = "actualizaRegistro"
                    )
                }
            )

            val responseState = object : ApiResponseHandler<GuestAccessDetailsViewState, GenericResponse>(
                response = updateRegistersResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<GuestAccessDetailsViewState> {
                    // Only 200 counts as success here. A 401 is shown as an ordinary error dialog,
                    // unlike in searchVisitById.
                    when(resultObj.response){
                        200 -> {
                            // Success returns no view state, only the confirmation message.
                            return DataState.data(
                                response = Response(
                                    message = UPDATE_REGISTERS_SUCCESS,
                                    uiComponentType = UIComponentType.None,
                                    messageType = MessageType.Success()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                        else -> {
                            return DataState.error(
                                response = Response(
                                    message = resultObj.message,
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error()
                                ),
                                stateEvent = stateEvent
                            )
                        }
                    }
                }
            }.getResult()

            emit(responseState)
        }
    }

    /**
     * Generates an encoded string representation of the InfoVisita object
     * for an output registration. This method is called when a vehicle leaves the premises.
     *
     * @param visita The ConsultaVisita whose encoded visit info receives the registration.
     * @param today The current timestamp (in seconds) representing the registration date and time.
     * @param marbete The optional tag information to add.
     * @param placas The optional license plate information to add.
     *
     * @return The encoded string representation of the modified InfoVisita object.
     */
    internal fun generateOutput(visita: ConsultaVisita, today: Long, marbete: String?, placas: String?): String {
        //Decode the information of the visit in the quick consultation
        val currentVisit = InfoVisitDecode.decode(visita.infoVisit)!!
        //Get the current registries of the visit
        val currentRegistries = currentVisit.visita.visitantes.registros

        //Create a new register object
        var currentLog = Registro()

        //Add the tag information if provided
        if (marbete != null) {
            // The tag is written at visitor level as well as on the log. Uppercasing uses a fixed
            // es-ES locale, so the result does not depend on the device locale.
            currentVisit.visita.visitantes.marbete = marbete.uppercase(Locale.forLanguageTag("es-ES"));
            currentLog.marbete = marbete.uppercase(Locale.forLanguageTag("es-ES"))
        }

        //Determine the final registeries and the output timestamp
        var finalRegistries: Array<Registro>

        //Checks if the array is null or empty
        if(currentRegistries == null || currentRegistries.isEmpty()){
            // With no registers, a single log is opened and closed at the same second.
            currentLog.fechaEntrada = today

            finalRegistries = arrayOf(currentLog)
            // This is set after the array is built, but the array holds the same object, so the
            // exit time is kept.
            currentLog.fechaSalida = today
        }else{
            val lastLog = currentRegistries[currentRegistries.count() - 1]

            //Close the last log if it is still open, otherwise append a new complete log
            if(lastLog.fechaEntrada == null || lastLog.fechaSalida == null){
                // Only the exit is set, so a log with no entry time keeps a null fechaEntrada.
                lastLog.fechaSalida = today

                currentRegistries[currentRegistries.count() - 1] = lastLog
                finalRegistries = currentRegistries
                // Later tag and plate updates must land on the log that was closed, not on the
                // unused new one.
                currentLog = lastLog
            }else{
                // When the last log is already closed, a zero-length log (entry equals exit) is
                // appended.
                currentLog.fechaEntrada = today
                currentLog.fechaSalida = today

                // Arrays have a fixed size, so they are copied to a list to append.
                val mutableArray = currentRegistries.toCollection(ArrayList())
                mutableArray.add(currentLog)

                finalRegistries = mutableArray.toTypedArray()
            }
        }

        //Update the info of the registry
        if (marbete != null) {
            currentLog.marbete = marbete?.uppercase(Locale.forLanguageTag("es-ES"))
        }

        // A null plate leaves any plate already on the closed log unchanged.
        if (placas != null) {
            currentLog.placas = placas?.uppercase(Locale.forLanguageTag("es-ES"))
        }

        currentVisit.visita.visitantes.registros = finalRegistries
        val json = Gson().toJson(currentVisit)
        // NO_WRAP yields a single line with no newlines. The bytes are UTF-8, so "{}" encodes to
        // "e30=".
        val encodedArrayInfo = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

        return encodedArrayInfo
    }

    /**
     * Generates an encoded string representation of the modified InfoVisita object
     * by appending a new Registro object to its registries. This method is called when a vehicle enters the premises.
     *
     * @param visita The ConsultaVisita whose encoded visit info receives the new register.
     * @param today The timestamp (in seconds) representing the current date.
     * @param marbete The optional tag data to be added to the Registro.
     * @param placas The optional plate data to be added to the Registro.
     *
     * @return The encoded string representation of the modified InfoVisita object.
     */
    internal fun generateInput(
        visita: ConsultaVisita,
        today: Long,
        marbete: String?,
        placas: String?
    ): String {
        //Decode the info of the visit data
        val currentVisit = InfoVisitDecode.decode(visita.infoVisit)!!
        //Get the current registries of the visit
        val currentRegistries = currentVisit.visita.visitantes.registros

        //Create a new object of registry adding the registry info
        val newLog = Registro()
        // The exit is left null so that a later exit sees this log as open.
        newLog.fechaEntrada = today

        if (marbete != null) {
            currentVisit.visita.visitantes.marbete = marbete.uppercase(Locale.forLanguageTag("es-ES"));
            newLog.marbete = marbete.uppercase(Locale.forLanguageTag("es-ES"))
        }

        if (placas != null) {
            newLog.placas = placas.uppercase(Locale.forLanguageTag("es-ES"))
        }

        //Update the current registries adding the new registry data
        val finalRegistries = currentRegistries?.toCollection(ArrayList())?.apply {
            add(newLog)
        }?.toTypedArray() ?: arrayOf(newLog)
        currentVisit.visita.visitantes.registros = finalRegistries

        val json = Gson().toJson(currentVisit)
        val initialByteArray = json.toByteArray()

        //Return the encoded Base 64 array info with the timestamp of the visit
        return Base64.encodeToString(initialByteArray, Base64.NO_WRAP)
    }

    companion object {
        /**
         * This is the user-facing message returned when an update succeeds.
         */
        const val UPDATE_REGISTERS_SUCCESS = "La visita se guardo correctamente"
    }
}
