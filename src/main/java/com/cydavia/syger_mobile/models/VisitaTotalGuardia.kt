/*
 * Represents an address group (street, number, name) with its expired registrations, used both as
 * an expandable group whose children are those registrations and as a Parcelable. Its parcel
 * layout is three strings, a presence flag, then a count and each registration as written by the
 * registration itself; createFromParcel must read the same fields in the same order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.util.ExpandableRecyclerViewAdapter

data class VisitaTotalGuardia (
    @SerializedName("calle") @Expose var street: String,
    @SerializedName("numero") @Expose var streetNumber: String,
    @SerializedName("nombre") @Expose var name: String,
    @SerializedName("registros") @Expose var registers: ArrayList<ExpiredRegistration>?
): ExpandableRecyclerViewAdapter.ExpandableGroup<ExpiredRegistration>(), Parcelable{
    override fun toString(): String {
        return "VisitaTotal(" +
                "calle: $street #$streetNumber, " +
                "nombre: $name, " +
                "registros: $registers" +
                ")"
    }

    /**
     * Returns a new list on each call, so callers that change it leave registers untouched; a null
     * registers gives an empty list.
     */
    override fun getExpandingItems(): MutableList<ExpiredRegistration> {
        val list = mutableListOf<ExpiredRegistration>()
        registers?.let { it.forEach { registration -> list.add(registration)  } }
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(name)
        // A 0 flag marks null registers with nothing after it; 1 is followed by the size and the
        // items, e.g. two items write 1, 2, item, item.
        if(registers == null){
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(registers!!.size)
        registers!!.forEach { registration ->
            registration.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitaTotalGuardia> {
        override fun createFromParcel(parcel: Parcel): VisitaTotalGuardia {
            return VisitaTotalGuardia(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val score = parcel.readInt()
                    ArrayList<ExpiredRegistration>(score).apply {
                        for (i in 0 until score) {
                            add(ExpiredRegistration.createFromParcel(parcel))
                        }
                    }
                }
            )

        }

        override fun newArray(size: Int): Array<VisitaTotalGuardia?> {
            return arrayOfNulls(size)
        }
    }

}
