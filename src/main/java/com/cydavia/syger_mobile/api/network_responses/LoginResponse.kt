/*
 * Holds the login reply decoded from JSON, each property bound to its JSON key by @SerializedName,
 * so a renamed key changes only the annotation string. It carries user and company identity,
 * display data such as color and logo, role flags, a token and a version number, with an optional
 * error message.
 */
package com.cydavia.syger_mobile.api.network_responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * This is not a data class, so equality is by reference and no copy() is generated;
 * invalid_user_code and errorMessage are the only properties declared nullable.
 */
class LoginResponse(
        @Expose
        @SerializedName("40")
        var invalid_user_code: Objects?,

        @Expose
        @SerializedName("response")
        var response: String,

        @Expose
        @SerializedName("idUsuario")
        var idUsuario: Int,

        @Expose
        @SerializedName("usuario")
        var usuario: String,

        @Expose
        @SerializedName("direccionResidente")
        var direccionResidente: String,

        @Expose
        @SerializedName("idEmpresa")
        var idEmpresa: Int,

        @Expose
        @SerializedName("empresa")
        var empresa: String,

        @Expose
        @SerializedName("color1")
        var color: String,

        @Expose
        @SerializedName("logo")
        var logo: String,

        @Expose
        @SerializedName("direccion")
        var direccion: String,

        @Expose
        @SerializedName("ciudad")
        var ciudad: String,

        @Expose
        @SerializedName("estado")
        var estado: String,

        @Expose
        @SerializedName("esAdmin")
        var esAdmin: String,

        @Expose
        @SerializedName("esGuardia")
        var esGuardia: Int,

        @Expose
        @SerializedName("token")
        var token: String,

        @Expose
        @SerializedName("version")
        var appVersion: Int,

        @Expose
        @SerializedName("errorMessage")
        var errorMessage: String?) {

    /**
     * Builds a one-line description of most fields; direccionResidente and esAdmin are left out of
     * it.
     */
    override fun toString(): String {
        return "LoginResponse(invalidUserCode: $invalid_user_code, response='$response', errorMessage='$errorMessage', idUsuario='$idUsuario', usuario='$usuario', idEmpresa='$idEmpresa', empresa='$empresa', color='$color', logo='$logo', direccion='$direccion', ciudad='$ciudad', estado='$estado', esGuardia='$esGuardia', token='$token', appVersion='$appVersion')"
    }
}
