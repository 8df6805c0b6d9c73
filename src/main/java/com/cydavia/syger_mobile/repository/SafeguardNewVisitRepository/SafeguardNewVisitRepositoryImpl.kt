/*
 * Loads the residence catalog and registers new visits for the safeguard screen, turning each
 * server reply into a DataState that a flow emits. Both public methods read credentials from
 * authDataStore's preferences flow, call SygerMainService through safeApiCall on IO, and pass the
 * result to an anonymous ApiResponseHandler whose handleSuccess maps the body. Registration first
 * builds a VisitaDC from the resident and the uppercased visitor fields, turns it into JSON with
 * Gson and Base64-encodes it, then sends that string with the optional vehicle fields filled with
 * defaults.
 */
package com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository

import android.util.Base64
import com.google.gson.Gson
import com.cydavia.syger_mobile.api.GenericResponse
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.models.CatalogoDomicilios
import com.cydavia.syger_mobile.models.Registro
import com.cydavia.syger_mobile.models.Residente
import com.cydavia.syger_mobile.models.VigenciaQR
import com.cydavia.syger_mobile.models.Visita
import com.cydavia.syger_mobile.models.VisitaDC
import com.cydavia.syger_mobile.models.Visitantes
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state.SafeguardNewVisitViewState
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.ToSimpleString
import com.cydavia.syger_mobile.util.UIComponentType
import java.util.Date
import javax.inject.Inject
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * Keeps no mutable state, so each call depends only on its arguments and the current credentials.
 */
class SafeguardNewVisitRepositoryImpl
@Inject
constructor(val sygerMainService: SygerMainService, private val authDataStore: AuthDataStoreImpl) : SafeguardNewVisitRepository {

    override fun getDomicilioResidentes(
    stateEvent: StateEvent
    ): Flow<DataState<SafeguardNewVisitViewState>> = flow {
        // Without take(1), collect runs once for each preferences value emitted, so each
        // credential change sends a new catalog request and emits again, and this flow lasts as
        // long as authPreferencesFlow does.
        authDataStore.authPreferencesFlow.collect { preferences ->
            val apiResult = safeApiCall(dispatcher = IO) {
                sygerMainService.getCatalogoDomicilios(preferences.username, preferences.password)
            }

            val response = object : ApiResponseHandler<SafeguardNewVisitViewState, ArrayList<CatalogoDomicilios>>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                // Only the success case is mapped here: the new view state carries just the
                // domicilios list.
                override suspend fun handleSuccess(resultObj: ArrayList<CatalogoDomicilios>): DataState<SafeguardNewVisitViewState> {
                    Timber.d("SafeguardNewVisitRepository, getCatalogoDomocilios: $resultObj")

                    val viewState = SafeguardNewVisitViewState(
                        domicilios = resultObj
                    )

                    // The catalog is returned as data without a message Response.
                    return DataState.data(
                        response = null,
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }
            }.getResult()

            emit(response)
        }
    }

    override fun generateNewVisit(
        stateEvent: StateEvent,
        residente: Residente,
        visitante: String,
        marbete: String?,
        placas: String?,
        color: String?,
        model: String?,
        passengers: Int?,
        provider: String?,
        identification: MultipartBody.Part?
    ): Flow<DataState<SafeguardNewVisitViewState>> = flow {
        // Only the first preferences value is used, so a single registration request is sent
        // with that value's username and password.
        authDataStore.authPreferencesFlow.take(1).collect { preferences ->
            val apiResult = safeApiCall(dispatcher = IO) {
                // The payload is built in a new CoroutineScope with its own Job and awaited at
                // once, so the request is sent only after the encoded string is ready; this scope
                // is not a child of the flow's coroutine.
                val data = CoroutineScope(Job()).async {
                    // fecha is in Unix seconds: a Date().time of 1_700_000_000_123 ms gives
                    // 1_700_000_000. The same value serves as the visit date, the entry time and
                    // both QR validity times.
                    val fecha = Date().time / 1000
                    // The !! throws if setToUpperCase returns null for the visitor name, while
                    // marbete and placas may stay null.
                    val mUpperCasevisitante = ToSimpleString.setToUpperCase(visitante)!!
                    val mUpperCaseMarbete = ToSimpleString.setToUpperCase(marbete)
                    val mUpperCasePlacas = ToSimpleString.setToUpperCase(placas)

                    codeData(residente, mUpperCasevisitante, fecha, mUpperCaseMarbete, mUpperCasePlacas)
                }.await()

                // Missing optional fields are sent as empty strings and zero passengers, so a
                // visitor on foot with null color, model and passengers sends "", "" and 0.
                val colorInterrogante = color?: ""
                val modelInterrogante = model?: ""
                val passengersInterrogante = passengers ?: 0
                val providerInterrogante = provider?: ""

                // Sends the credentials from the first preferences value, the optional
                // identification part, the vehicle fields, the Base64 payload and the fixed action
                // "registro".
                sygerMainService.registerNewVisit(
                    username = preferences.username,
                    password = preferences.password,
                    identificacion = identification,
                    model = modelInterrogante,
                    color = colorInterrogante,
                    passengers = passengersInterrogante,
                    provider = providerInterrogante,
                    data = data,
                    action = "registro"
                )
            }

            val response = object : ApiResponseHandler<SafeguardNewVisitViewState, GenericResponse>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: GenericResponse): DataState<SafeguardNewVisitViewState> {
                    Timber.d("SafeguardNewVisitRepository, attemptGenerateNewVisit, Visita: $resultObj")

                    // The result is picked from the body's response field and not from the HTTP
                    // status. A 401 becomes an Info error with no UI component, and a 200 becomes
                    // a success with a fixed message. Any other value becomes an error shown in a
                    // Dialog with the server's message.
                    if (resultObj.response == 401) {
                        return DataState.error(
                            response = Response(
                                message = resultObj.message,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Info(),
                                responseType = 401
                            ),
                            stateEvent = stateEvent
                        )
                    }

                    else if (resultObj.response == 200) {
                        // Success returns only the message and no view-state data.
                        return DataState.data(
                            response = Response(
                                message = REGISTER_NEW_VISIT_SUCCESS,
                                uiComponentType = UIComponentType.None,
                                messageType = MessageType.Success()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    } else {
                        return DataState.error(
                            response = Response(
                                message = resultObj.message,
                                messageType = MessageType.Error(),
                                uiComponentType = UIComponentType.Dialog()
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()

            emit(response)
        }
    }

    // Serializes the visit to JSON and returns it Base64-encoded.
    suspend fun codeData(
        residente: Residente,
        visitante: String,
        fecha: Long,
        marbete: String?="",
        placas: String?,
        ): String {

        // Both async blocks are awaited as soon as they start, so the steps run one after another
        // and yield the Gson JSON of the VisitaDC.
        val data = CoroutineScope(Job()).async {
            val visitaDC = async {
                generateVisitaDCObje(residente, visitante, fecha, marbete, placas)
            }.await()

            Timber.d("SAFEGUARDNEWVISIT, data: $visitaDC")
            val stringData = Gson().toJson(visitaDC)

            return@async stringData
        }.await()

        // The JSON is encoded as UTF-8 bytes before Base64, and NO_WRAP keeps the output on one
        // line: "{}" becomes "e30=".
        val codedData = Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        return codedData


    }

    // Builds one Visita whose single visitor holds a single registro. It also copies the
    // resident's id, nombre and direccion and sets a QR validity that starts and ends at fecha.
    fun generateVisitaDCObje(
        residente: Residente,
        visitante: String,
        fecha: Long,
        marbete: String?="",
        placas: String?,
        ): VisitaDC {

        // The visit holds exactly one registro: the entry being recorded now.
        val registros = arrayOf(
            Registro(
                fechaEntrada = fecha,
                placas = placas,
                marbete = marbete
            )
        )

        val visita = Visita(
            fechaVisita = fecha,
            visitantes = Visitantes(
                nombre = visitante,
                marbete = marbete,
                registros = registros
            )
        )

        // This local copy shadows the parameter, so any Residente fields besides these three are
        // left out of the payload.
        val residente = Residente(
            id = residente.id,
            nombre = residente.nombre,
            direccion = residente.direccion
        )

        // Both validity timestamps are set to fecha.
        val vigencia = VigenciaQR( fecha, fecha )

        Timber.d("FechaVisita: ${visita.fechaVisita}\nFechaCreacion: ${vigencia.fechaCreacion}\nFechaVencimiento: ${vigencia.fechaVencimiento}")

        val visitaDC = VisitaDC(
            visita = visita,
            residente = residente,
            vigenciaQR = vigencia
        )

        return visitaDC
    }

    companion object {
        /**
         * The message shown when the server body reports response 200.
         */
        const val REGISTER_NEW_VISIT_SUCCESS = "La visita se creó correctamente"
    }

}
