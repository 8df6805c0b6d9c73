/*
 * Models one payment record whose eighteen string fields Gson maps from the listed JSON keys and
 * which moves between Android components through a Parcel. writeToParcel emits every field as a
 * string in constructor order and CREATOR reads them back in that same order, so adding, removing
 * or reordering a field means changing both places together. toString gives a short multi-line
 * summary.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * idPago and fechaCreacion are the only nullable fields; every other field must hold a value at
 * construction.
 */
class Pago(
    @Expose
    @SerializedName("idPagoVecino") var idPago: String? = null,
    @Expose
    @SerializedName("folioPagoUsuario") var folioPago: String,
    @Expose
    @SerializedName("fk_idUsuario") var idUsuario: String,
    @Expose
    @SerializedName("year") var año: String,
    @Expose
    @SerializedName("idMes") var mes: String,
    @Expose
    @SerializedName("periodo") var periodo: String,
    @Expose
    @SerializedName("fechaPagoVecino") var fechaPago: String,
    @Expose
    @SerializedName("monto") var monto: String,
    @Expose
    @SerializedName("valido") var valido: String,
    @Expose
    @SerializedName("descripcion") var descripcion: String,
    @Expose
    @SerializedName("fk_idEmpresa") var idEmpresa: String,
    @Expose
    @SerializedName("formapago") var formaPago: String,
    @Expose
    @SerializedName("cargo") var cargo: String,
    @Expose
    @SerializedName("uscrea") var idUsuarioCreacion: String,
    @Expose
    @SerializedName("fechacrea") var fechaCreacion: String?,
    @Expose
    @SerializedName("fotod") var fotod: String,
    @Expose
    @SerializedName("foto") var foto: String,
    @Expose
    @SerializedName("observaciones") var observaciones: String
): Parcelable {

    /**
     * Each writeString fills one slot, so a parcel written here can only be read back by consuming
     * eighteen strings in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idPago)
        parcel.writeString(folioPago)
        parcel.writeString(idUsuario)
        parcel.writeString(año)
        parcel.writeString(mes)
        parcel.writeString(periodo)
        parcel.writeString(fechaPago)
        parcel.writeString(monto)
        parcel.writeString(valido)
        parcel.writeString(descripcion)
        parcel.writeString(idEmpresa)
        parcel.writeString(formaPago)
        parcel.writeString(cargo)
        parcel.writeString(idUsuarioCreacion)
        parcel.writeString(fechaCreacion)
        parcel.writeString(fotod)
        parcel.writeString(foto)
        parcel.writeString(observaciones)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints six of the eighteen fields, one per line, under the label PagosResponse; the others,
     * such as periodo, foto or observaciones, are left out.
     */
    override fun toString(): String {
        return "PagosResponse(idPago: $idPago\n" +
                "FolioPago: $folioPago\n" +
                "idUsuario: $idUsuario\n" +
                "Año: $año\n" +
                "Monto: $monto\n" +
                "Descripcion: $descripcion\n" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<Pago> {
        override fun createFromParcel(parcel: Parcel): Pago {
            // The first and fifteenth reads (idPago and fechaCreacion) keep a null as null; every
            // other read passes through toString(), turning null into the text "null" so the
            // non-null parameters still accept it.
            return Pago(
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<Pago?> {
            return arrayOfNulls(size)
        }
    }
}
