package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state

import com.cydavia.syger_mobile.models.Residente
import com.cydavia.syger_mobile.util.StateEvent

import okhttp3.MultipartBody

sealed class SafeguardNewVisitStateEvent (): StateEvent
{
    // This is a single instance with a fixed name, so every catalogue request looks like the same
    // event.
    object GetCatalogoDomicilio : SafeguardNewVisitStateEvent(){
        override fun errorInfo(): String {
            return "Error al mostrar lista de domicilios"
        }

        override fun eventName(): String = "GetCatalogoDomicilio"

        override fun shouldDisplayProgressBar() = true
    }

    /**
     * Holds data for a new visit.
     * @param residente is the Residente object with resident information
     * @param visitante name of visitant.
     * @param marbete automobile feature.
     * @param placas automobile feature.
     * @param color automobile feature.
     * @param model automobile feature.
     * @param passengers quantity of passengers in the automobile.
     * @param provider provider of the visit.
     * @param identification images of visitors identification.
     */
    data class GenerateNewVisit(
        val residente : Residente,
        val visitante: String,
        val marbete: String? = null,
        val placas: String? = null,
        val color: String? = null,
        val model: String? = null,
        val passengers: Int? = null,
        val provider: String? = null,
        val identification: MultipartBody.Part? = null,
    ) : SafeguardNewVisitStateEvent(){
        override fun errorInfo(): String {
            return "Error intentando generar nueva visita"
        }

        override fun eventName(): String {
            return "GenerateNewVisit"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }
}
