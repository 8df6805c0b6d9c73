/*
 * Carries the data of one payment as a Gson-mapped object, with each property bound to a JSON key
 * through @SerializedName. Several Kotlin names differ from their keys, such as formaPago to
 * "formapago" and fechaCrea to "fechacrea", so renaming a property does not change the JSON but
 * editing an annotation does. toString renders every property for reading in logs.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgregarPago(
    @Expose @SerializedName("idMes") var idMes: String,
    @Expose @SerializedName("uscrea") var uscrea: String? = null,
    @Expose @SerializedName("monedero") var monedero: Int ?= null,
    @Expose @SerializedName("detalles") var detalles: ArrayList<DetallesPago> ?= null,
    @Expose @SerializedName("formapago") var formaPago: String,
    @Expose @SerializedName("resto") var resto: Int,
    @Expose @SerializedName("folioPagoUsuario") var folioPagoUsuario: String,
    @Expose @SerializedName("foto") var foto: String? = null,
    @Expose @SerializedName("idPagoVecino") var idPagoVecino: String,
    @Expose @SerializedName("fechacrea") var fechaCrea: String,
    @Expose @SerializedName("user") var user: String,
    @Expose @SerializedName("descripcion") var descripcion: String? = null,
    @Expose @SerializedName("cargo") var cargo: String? = null,
    @Expose @SerializedName("pagoId") var pagoId: Int,
    @Expose @SerializedName("valido") var valido: String? = null,
    @Expose @SerializedName("aplicoMonedero") var aplicoMonedero: Boolean,
    @Expose @SerializedName("concepto") var concepto: String? = null,
    @Expose @SerializedName("fk_idUsuario") var fk_idUsuario: String,
    @Expose @SerializedName("origin") var origin: String ?= null,
    @Expose @SerializedName("periodo") var periodo: String,
    @Expose @SerializedName("consecutivo") var consecutivo: String ?= null,
    @Expose @SerializedName("observaciones") var observaciones: String ?= null,
    @Expose @SerializedName("contras") var contras: String,
    @Expose @SerializedName("year") var year: String,
    @Expose @SerializedName("fk_idEmpresa") var fk_idEmpresa: String,
    @Expose @SerializedName("fechaPagoVecino") var fechaPagoVecino: String,
    @Expose @SerializedName("monto") var monto: String
) {
    /**Sobrescritura del metodo toString()*/
    override fun toString(): String {
        // Emits one "name: value" line per property in declaration order, with no newline after
        // the last one. Null properties print as "null", and detalles prints through the list's
        // own toString, which in turn calls toString on each DetallesPago element.
        return "idMes: $idMes\n" +
              "uscrea: $uscrea\n" +
              "monedero: $monedero\n" +
              "detalles: $detalles\n" +
              "formaPago: $formaPago\n" +
              "resto: $resto\n" +
              "folioPagoUsuario: $folioPagoUsuario\n" +
              "foto: $foto\n" +
              "idPagoVecino: $idPagoVecino\n" +
              "fechaCrea: $fechaCrea\n" +
              "user: $user\n" +
              "descripcion: $descripcion\n" +
              "cargo: $cargo\n" +
              "pagoId: $pagoId\n" +
              "valido: $valido\n" +
              "aplicoMonedero: $aplicoMonedero\n" +
              "concepto: $concepto\n" +
              "fk_idUsuario: $fk_idUsuario\n" +
              "origin: $origin\n" +
              "periodo: $periodo\n" +
              "consecutivo: $consecutivo\n" +
              "observaciones: $observaciones\n" +
              "contras: $contras\n" +
              "year: $year\n" +
              "fk_idEmpresa: $fk_idEmpresa\n" +
              "fechaPagoVecino: $fechaPagoVecino\n" +
              "monto: $monto"
    }
}
