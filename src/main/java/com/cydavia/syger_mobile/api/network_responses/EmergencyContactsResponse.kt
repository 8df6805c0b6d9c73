/*
 * Gson target for a reply with a status code, an optional message and an optional list of
 * EmergencyContact read from response, mensaje and usuarios.
 */
package com.cydavia.syger_mobile.api.network_responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.EmergencyContact
import java.util.ArrayList

class EmergencyContactsResponse(

        @Expose
        @SerializedName("response")
        var response: Int,

        @Expose
        @SerializedName("mensaje")
        var message: String?,

        @Expose
        @SerializedName("usuarios")
        var list:ArrayList<EmergencyContact>?

)
