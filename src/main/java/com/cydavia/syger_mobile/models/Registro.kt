/*
 * Holds a Registro with optional timestamps, placas and marbete, and flattens it into a Parcel by
 * hand. Each nullable Long is written as an int flag, 0 for null and 1 for present, with the long
 * written only when present. The strings go in directly. createFromParcel reads in exactly this
 * sequence, so the two sides must stay in step.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

data class Registro (
    var fechaSalida: Long? = null,
    var fechaEntrada: Long? = null,
    var placas:       String? = null,
    var marbete:      String? = null
): Parcelable {
    override fun toString(): String {
        return "fechaEntrada: ${ fechaEntrada }, fechaSalida: ${ fechaSalida }, placas: ${ placas }, marbete: ${ marbete }";
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a null fechaSalida writes only 0, and 5000 writes 1 and then 5000.
        if (fechaSalida === null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(fechaSalida!!);
        }
        if (fechaEntrada === null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(fechaEntrada!!);
        }
        out.writeString(placas);
        out.writeString(marbete);
    }

    companion object CREATOR: Parcelable.Creator<Registro> {
        override fun createFromParcel(parcel: Parcel): Registro {
            // Arguments are evaluated left to right, so the first flag and long pair fills
            // fechaSalida and the second fills fechaEntrada, matching writeToParcel.
            return Registro(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            );
        }

        override fun newArray(size: Int): Array<out Registro?> {
            return arrayOfNulls(size);
        }
    }
}
