package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Modelo que representa un token de autenticación
 * @param account_idUsuario id de usuario local que representa los datos de usuario
 * @param token token de autenticación
 *
 * */
@Parcelize
data class AuthToken(
    var account_idUsuario: Int? = -1,
    @Expose
    @SerializedName("token")
    var token: String? = null,
    var usuario: String? = null,
    var contraseña: String? = null
) : Parcelable
