/*
 * Defines the two requests this screen can send: looking up a visit by its id, or modifying a
 * visit's records. Each event supplies its own error message and event name, and each asks for the
 * progress bar while it runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.state

import com.cydavia.syger_mobile.models.ConsultaVisita
import com.cydavia.syger_mobile.util.StateEvent

import okhttp3.MultipartBody

sealed class GuestAccessDetailsStateEvent: StateEvent {

    data class SearchVisitById(
        val visitId: String,
    ): GuestAccessDetailsStateEvent() {
        override fun errorInfo(): String =
            "Error obteniendo información de visita"

        override fun eventName(): String =
            "SearchVisitById"

        override fun shouldDisplayProgressBar(): Boolean =
            true
    }

    /**
     * Only visita and modificacion are required. The other fields default to null, and
     * identificacion carries a multipart body part instead of a plain string.
     */
    data class ModifyRegisters(
        val visita: ConsultaVisita,
        val marbete: String? = null,
        val placas: String? = null,
        val identificacion: MultipartBody.Part? = null,
        val color: String? = null,
        val model: String? = null,
        val passengers: Int? = null,
        val provider: String? = null,
        val modificacion: String
    ): GuestAccessDetailsStateEvent() {
        override fun errorInfo(): String =
            "Error al modificar registros"

        override fun eventName(): String =
            "ModifyRegisters"

        override fun shouldDisplayProgressBar(): Boolean =
            true
    }
}
