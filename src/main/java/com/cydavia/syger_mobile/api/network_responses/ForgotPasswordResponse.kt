/*
 * Gson target for a reply carrying a status code and a message; toString joins them into one line,
 * for example Response: 1, message: ok.
 */
package com.cydavia.syger_mobile.api.network_responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse (

    @Expose
    @SerializedName("response")
    var response: Int,

    @Expose
    @SerializedName("mensaje")
    var message: String

) {
    override fun toString(): String {
        return "Response: " + response + ", message: " + message
    }

}
