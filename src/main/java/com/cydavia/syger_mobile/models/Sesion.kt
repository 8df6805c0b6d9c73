package com.cydavia.syger_mobile.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Modelo que contiene los datos de la sesión iniciada.
 * @property idUsuario Variable de tipo Int que contiene el id del usuario.
 * @property usuario Variable de tipo String que contiene el nombre del usuario.
 * @property idEmpresa Variable de tipo String que contiene el id de la empresa.
 * @property empresa Variable de tipo String que contiene el nombre de la empresa.
 * @property color1 Variable de tipo String que contiene el color caracteristico de la empresa.
 * @property logo Variable de tipo String que contiene el logo de la empresa
 * @property direccion Variable de tipo String que contiene la dirección de la empresa.
 * @property ciudad Variable de tipo String que contiene la ciudad de la empresa.
 * @property estado Variable de tipo String que contiene el estado de la empresa.
 * @property esAdmin Variable de tipo String que contiene la información si el usuario es admin.
 */
@Parcelize
class Sesion(
    @Expose
    @SerializedName("idUsuario")
    var idUsuario : Int,
    @Expose
    @SerializedName("usuario")
    var usuario : String,
    @Expose
    @SerializedName("idEmpresa")
    var idEmpresa : String,
    @Expose
    @SerializedName("empresa")
    var empresa : String,
    @Expose
    @SerializedName("color1")
    var color1 : String,
    @Expose
    @SerializedName("logo")
    var logo : String,
    @Expose
    @SerializedName("direccion")
    var direccion : String,
    @Expose
    @SerializedName("ciudad")
    var ciudad : String,
    @Expose
    @SerializedName("estado")
    var estado : String,
    @Expose
    @SerializedName("esAdmin")
    var esAdmin : String,
    @Expose
    @SerializedName("esGuardia")
    var esGuardia : String? = null,
    @Expose
    @SerializedName("reciboObl")
    var reciboOb1 : Int?,
    @Expose
    @SerializedName("link")
    var link : Link?) : Parcelable
