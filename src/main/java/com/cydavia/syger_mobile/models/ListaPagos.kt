package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ListaPagos() :
    ArrayList<ConceptoPagos>(),
    Parcelable,
    Serializable
{
    // A marker value is parceled, followed by the list elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeTypedList(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaPagos> {
        override fun createFromParcel(parcel: Parcel): ListaPagos {
            // Consumes the marker so the parcel position stays aligned, then reads the
            // parceled elements back into the list.
            parcel.readInt()
            val lista = ListaPagos()
            parcel.readTypedList(lista, ConceptoPagos.CREATOR)
            return lista
        }

        override fun newArray(size: Int): Array<ListaPagos?> {
            return arrayOfNulls(size)
        }
    }

}
