package com.cydavia.syger_mobile.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Modelo utilizado, para que realice el consumo de la API y poder acceder a los datos.
 * @property id Variable de tipo String que contiene el id de la sugerencia.
 * @property title Variable de tipo String que contiene el titulo de la sugerencia.
 * @property message Variable de tipo String que contiene el mensaje de la sugerencia.
 * @property date Variable de tipo String que contiene la fecha de la sugerencia.
 * @property photo Variable de tipo String que contiene la dirección del recurso.
 * @property archivo Variable de tipo String que contiene el archivo de la sugerencia.
 * @property visibility Variable de tipo String que contiene la información de quién es visible la sugerencia.
 */
@Parcelize
data class Suggestion(
    @Expose
    @SerializedName("idSugerencia")
    val id: String,
    @Expose
    @SerializedName("titulo")
    val title: String,
    @Expose
    @SerializedName("sugerencia")
    val message: String,
    @Expose
    @SerializedName("fecha")
    val date: String,
    @Expose
    @SerializedName("foto")
    val photo: String?,
    @Expose
    @SerializedName("archivo")
    var archivo: String?,
    @Expose
    @SerializedName("ver")
    val visibility : String) : Parcelable
