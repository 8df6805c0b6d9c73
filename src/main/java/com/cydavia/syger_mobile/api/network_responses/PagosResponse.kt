/*
 * Holds a payments reply decoded from JSON and can be passed between Android components as a
 * Parcelable. The reply covers session, years, debt, balance, payment concepts, payment methods,
 * wallet entries and past payments. writeToParcel and the Parcel constructor walk the nine
 * properties in the same order. The three nullable collections (years, concepto_pagos, listaPagos)
 * carry a presence marker before their count. Nested models are written inline through their own
 * writeToParcel and read back through their CREATOR, except sesion, which goes through
 * writeParcelable and readParcelable.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.Adeudo
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.models.FormasPago
import com.cydavia.syger_mobile.models.Monedero
import com.cydavia.syger_mobile.models.Pago
import com.cydavia.syger_mobile.models.Sesion
import com.cydavia.syger_mobile.models.Year
import java.io.Serializable

class PagosResponse(
        @Expose
        @SerializedName("response")
        var response: String?,

        @Expose
        @SerializedName("sesion")
        var sesion: Sesion,

        @Expose
        @SerializedName("years")
        var years: Array<Year>?,

        @Expose
        @SerializedName("adeudo")
        var adeudo: Adeudo,

        @Expose
        @SerializedName("saldo")
        var saldo: Int,

        @Expose
        @SerializedName("concepto_pagos")
        var concepto_pagos: ArrayList<ConceptoPagos>?,

        @Expose
        @SerializedName("formas_pago")
        var formas_pago: Array<FormasPago>,

        @Expose
        @SerializedName("monedero")
        var monedero: Array<Monedero>,

        @Expose
        @SerializedName("pagos")
        var listaPagos: ArrayList<Pago>?
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(Sesion::class.java.classLoader)!!,
            parcel.readByte().let {
                // A zero marker means years was null. Otherwise a count follows, and Array(n)
                // calls the lambda for indexes 0 to n-1 in turn, so each call consumes exactly one
                // Year.
                if (it.compareTo(0) == 0) null
                else Array(parcel.readInt()) { Year.CREATOR.createFromParcel(parcel) }
            },
            Adeudo.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readByte().let {
                if (it.compareTo(0) == 0) null
                else ArrayList<ConceptoPagos>().apply {
                    parcel.readInt().let { size ->
                        for (i in 0 until size) {
                            this.add(ConceptoPagos.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            Array(parcel.readInt()) { FormasPago.CREATOR.createFromParcel(parcel) },
            Array(parcel.readInt()) { Monedero.CREATOR.createFromParcel(parcel) },
            parcel.readByte().let {
                if (it.compareTo(0) == 0) null
                else ArrayList<Pago>().apply {
                    parcel.readInt().let { size ->
                        for (i in 0 until size) {
                            this.add(Pago.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(response)
        // writeParcelable stores the class along with sesion, which is why the reader passes
        // Sesion's class loader.
        parcel.writeParcelable(sesion, flags)
        parcel.let {
            // Null years writes 0 and no count. Otherwise it writes 1, the count and each Year, so
            // three years give 1, 3 and three Year bodies.
            if (years == null) it.writeInt(0)
            else {
                it.writeInt(1)
                years!!.run {
                    it.writeInt(years!!.size)
                    years!!.forEach { year: Year ->
                        year.writeToParcel(it, flags)
                    }
                }

            }
        }
        // adeudo is written inline with no class marker because the reader calls Adeudo.CREATOR
        // directly at this position.
        adeudo.writeToParcel(parcel, flags)
        parcel.writeInt(saldo)
        parcel.let {
            if (concepto_pagos == null) it.writeInt(0)
            else {
                it.writeInt(1)
                concepto_pagos!!.run {
                    it.writeInt(this.size)
                    this.forEach { concepto: ConceptoPagos ->
                        concepto.writeToParcel(it, flags)
                    }

                }
            }

        }
        parcel.writeInt(formas_pago.size)
        formas_pago.forEach { forma: FormasPago ->
            forma.writeToParcel(parcel, flags)
        }
        parcel.writeInt(monedero.size)
        monedero.forEach { item: Monedero ->
            item.writeToParcel(parcel, flags)
        }
        parcel.let {
            if (listaPagos == null) it.writeInt(0)
            else {
                it.writeInt(1)
                listaPagos!!.run {
                    it.writeInt(this.size)
                    this.forEach { pago: Pago ->
                        pago.writeToParcel(it, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagosResponse> {
        override fun createFromParcel(parcel: Parcel): PagosResponse {
            return PagosResponse(parcel)
        }

        override fun newArray(size: Int): Array<PagosResponse?> {
            return arrayOfNulls(size)
        }
    }
}
