/*
 * Describes a resident with street, number, name and a map of string records, read from JSON by
 * Gson. It serves as a group for ExpandableRecyclerViewAdapter, a Searchable entry for
 * DynamicSearchAdapter, and a Parcelable. The parcel code writes the three strings and then the
 * map as a count followed by key/value pairs.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.util.DynamicSearchAdapter
import com.cydavia.syger_mobile.util.ExpandableRecyclerViewAdapter

data class Usuario ( @Expose
                     @SerializedName("calle")
                     var street: String,

                     @Expose
                     @SerializedName("numero")
                     var streetNumber: String,

                     @Expose
                     @SerializedName("nombre")
                     var name: String,

                     @Expose
                     @SerializedName("registros")
                     var registers: Map<String, String>): ExpandableRecyclerViewAdapter.ExpandableGroup<InfoVisita>(), Parcelable, DynamicSearchAdapter.Searchable {

    /**
     * Built from street and number in lower case, for example street "Olmo" and number "12" give
     * "olmo #12".
     */
    override val searchCriteria: String
        get() = "$street #$streetNumber".toLowerCase()

    // The entries are walked but nothing is added, so the list stays empty
    override fun getExpandingItems(): List<InfoVisita> {
        val list = ArrayList<InfoVisita>()
        for ((key, value) in registers) {
        }
        return list
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(name)
        // The entry count comes first so createFromParcel knows how many key/value pairs to read.
        parcel.writeInt(registers.size)
        for(registers in registers) {
            parcel.writeString(registers.key)
            parcel.writeString(registers.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<Usuario> {
        override fun createFromParcel(parcel: Parcel): Usuario {
            val street = parcel.readString()
            val streetNumber = parcel.readString()
            val name = parcel.readString()
            // Reads that many pairs, each key before its value to match the write loop; a count of
            // 0 yields an empty map.
            val registers = (0 until parcel.readInt()).associate { parcel.readString() to parcel.readString() }
            return Usuario(street, streetNumber, name, registers)
        }

        override fun newArray(size: Int): Array<Usuario?> = arrayOfNulls(size)
    }
}
