/*
 * Represents an emergency contact mapped from the JSON keys idUsuario, nombre, direccion and
 * estatus. It is Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must agree on the order int, string, string, int. equals and hashCode replace the
 * data-class versions but use the same four fields.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmergencyContact(
        @Expose @SerializedName("idUsuario") val id: Int,
        @Expose @SerializedName("nombre") val name: String,
        @Expose @SerializedName("direccion") val address: String,
        @Expose @SerializedName("estatus") val status: Int
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append("EmergencyContact(")
        builder.append("id: $id, ")
        builder.append("name: $name, ")
        builder.append("address: $address, ")
        builder.append("status: $status")
        builder.append(")")

        return builder.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(status)
    }

    /**
     * Kotlin emits a static CREATOR field for this named companion, which Android looks up to
     * rebuild contacts. newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<EmergencyContact> {
        override fun createFromParcel(parcel: Parcel): EmergencyContact {
            return EmergencyContact(parcel)
        }

        override fun newArray(size: Int): Array<EmergencyContact?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        when (other) {
            null -> return false
            !is EmergencyContact -> return false
            else -> {
                if (this.id != other.id) return false
                if (this.name != other.name) return false
                if (this.address != other.address) return false
                if (this.status != other.status) return false
            }
        }

        return true
    }

    /**
     * Folds the fields in equals order. For example, id 2, name hash a, address hash b and status
     * 5 give ((2*31+a)*31+b)*31+5.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + status
        return result
    }
}
