package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ListaPagos() :
    ArrayList<ConceptoPagos>(),
    Parcelable,
    Serializable
{
    // Only a marker value is parceled; the list elements are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaPagos> {
        override fun createFromParcel(parcel: Parcel): ListaPagos {
            // Consumes the marker so the parcel position stays aligned. The returned list is
            // always empty, whatever was parceled.
            parcel.readInt()
            return ListaPagos()
        }

        override fun newArray(size: Int): Array<ListaPagos?> {
            return arrayOfNulls(size)
        }
    }

}
