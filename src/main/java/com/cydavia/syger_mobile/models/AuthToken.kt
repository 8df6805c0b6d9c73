package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Modelo que representa un token de autenticación
 * @param accountPk id de usuario local que representa los datos de usuario
 * @param token token de autenticación
 *
 * */
@Parcelize
@Entity(tableName = "auth_token")
data class AuthToken(
    @ColumnInfo(name = "idUsuario")
    var accountPk: Int? = -1,
    @Expose
    @SerializedName("token")
    var token: String? = null,
    var usuario: String? = null,
    var contraseña: String? = null,
    // one row per login: a user who logs out and in again gets a new row
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) : Parcelable
