/*
 * Models a frequent visit (id, name, image link) that Gson fills from id_Visita, nombre and
 * imagen, and that moves between screens as a Parcelable. Fields are private vals exposed only
 * through get functions, so an instance never changes after construction. The parcel layout is
 * int, string, string, shared by writeToParcel and the Parcel constructor.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Clase para representar una visita frecuente
 * */
class FrequentVisit(
        @SerializedName("id_Visita") @Expose private val id: Int,
        @SerializedName("nombre") @Expose private val name: String,
        @SerializedName("imagen") @Expose private val imageLink: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    fun getId() = id
    fun getName() = name
    fun getImageLink() = imageLink

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append("FrequentVisit(")
        stringBuilder.append("visitId: $id, ")
        stringBuilder.append("visitName: $name, ")
        stringBuilder.append("imageLink: $imageLink")
        stringBuilder.append(")")

        return stringBuilder.toString()
    }

    /**
     * Comparing javaClass rejects null and other types in one step, since other?.javaClass is null
     * for null, so the cast after it cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FrequentVisit

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageLink != other.imageLink) return false

        return true
    }

    /**
     * Example: id 7, name hash a and link hash b give (7*31+a)*31+b.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + imageLink.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageLink)
    }

    companion object CREATOR : Parcelable.Creator<FrequentVisit> {
        override fun createFromParcel(parcel: Parcel): FrequentVisit {
            return FrequentVisit(parcel)
        }

        override fun newArray(size: Int): Array<FrequentVisit?> {
            return arrayOfNulls(size)
        }
    }
}
