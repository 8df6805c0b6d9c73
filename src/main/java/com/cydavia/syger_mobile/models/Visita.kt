/*
 * Carries a visit date and its visitors through an Android Parcel, writing the date first and the
 * Visitantes fields inline right after it.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

data class Visita(
    val fechaVisita: Long,
    val visitantes: Visitantes
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(fechaVisita)
        visitantes.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Visita> {
        override fun createFromParcel(parcel: Parcel): Visita {
            // Reads in write order: the long first, then Visitantes consumes its own fields from
            // the same parcel.
            return Visita(
                parcel.readLong(),
                Visitantes.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Visita?> {
            return arrayOfNulls(size)
        }
    }
}
