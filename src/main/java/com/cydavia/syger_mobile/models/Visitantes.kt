/*
 * Describes visitors (name, plates, tag and an optional array of Registro) and passes them through
 * a Parcel. Equality and hashing are overridden to compare the array by contents rather than by
 * reference, and the parcel layout puts the three strings before a presence flag, a count and each
 * Registro.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

data class Visitantes (
    val nombre: String,
    val placas: String? = null,
    var marbete: String? = "",
    var registros: Array<Registro>? = null
): Parcelable {

    /**
     * Compares nombre, marbete and registros contents; placas is not compared, which matches
     * hashCode so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Visitantes

        if (nombre != other.nombre) return false
        if (marbete != other.marbete) return false
        if (registros != null) {
            if (other.registros == null) return false
            if (!registros.contentEquals(other.registros)) return false
        } else if (other.registros != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nombre.hashCode()
        result = 31 * result + (marbete?.hashCode() ?: 0)
        result = 31 * result + (registros?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Visitantes(nombre=$nombre, placas=$placas, marbete=$marbete, registros=${registros?.contentToString()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombre)
        parcel.writeString(placas)
        parcel.writeString(marbete)
        // Flag 0 alone means null; otherwise 1, the length and each element follow, e.g. [r1, r2]
        // writes 1, 2, r1, r2.
        if(registros == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val listSize = registros!!.size
            parcel.writeInt(listSize)
            for(i in 0 until listSize)
                registros!![i].writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Visitantes> {
        override fun createFromParcel(parcel: Parcel): Visitantes {
            return Visitantes(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The initializer runs once per index in order, so each call reads the next
                    // Registro from the parcel.
                    Array<Registro>(parcel.readInt()) {
                        Registro.createFromParcel(parcel)
                    }
                })
        }

        override fun newArray(size: Int): Array<Visitantes?> {
            return arrayOfNulls(size)
        }
    }
}
