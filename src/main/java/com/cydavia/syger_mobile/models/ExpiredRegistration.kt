/*
 * Carries a visit record parsed from JSON (idVisita, tipo, nombre, imagen) and passed between
 * Android components as a Parcelable. The properties are private, so callers read them through the
 * get functions, and only the profile image can be replaced after construction. Parceling writes
 * and reads string, int, string, string in the same order. equals, hashCode and toString cover all
 * four fields.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class para representar registros con Vencidos
 * */
data class ExpiredRegistration(
        @Expose @SerializedName("idVisita") private val visitId: String,
        @Expose @SerializedName("tipo") private val visitType: Int,
        @Expose @SerializedName("nombre") private val visitName: String,
        @Expose @SerializedName("imagen") private var visitProfileImage: String
) : Parcelable {
    /**
     * Mirrors the order used by writeToParcel. A null string in the parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    fun getVisitId() = visitId
    fun getVisitType() = visitType
    fun getVisitName() = visitName
    fun getVisitProfileImage() = visitProfileImage

    /**
     * The image takes part in equals and hashCode, so setting it changes both for this instance.
     */
    fun setVisitProfileImage(image: String) {
        visitProfileImage = image
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitId)
        parcel.writeInt(visitType)
        parcel.writeString(visitName)
        parcel.writeString(visitProfileImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when (other) {
            null -> return false
            !is ExpiredRegistration -> return false
            else -> {
                if (this.visitId != other.visitId) return false
                if (this.visitType != other.visitType) return false
                if (this.visitName != other.visitName) return false
                if (this.visitProfileImage != other.visitProfileImage) return false
            }
        }

        return true
    }

    /**
     * Uses the same four fields as equals, so equal records share a hash. For example, visitType 3
     * is added right after the id hash is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = visitId.hashCode()
        result = 31 * result + visitType
        result = 31 * result + visitName.hashCode()
        result = 31 * result + visitProfileImage.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append("ExpiredRegistration(")
        builder.append("visitId=$visitId, ")
        builder.append("visitType=$visitType, ")
        builder.append("visitName=$visitName, ")
        builder.append("visitProfileImage=$visitProfileImage")
        builder.append(")")

        return builder.toString()
    }

    /**
     * Kotlin turns this named companion into the static CREATOR field Android needs. newArray
     * yields nulls to be filled.
     */
    companion object CREATOR : Parcelable.Creator<ExpiredRegistration> {
        override fun createFromParcel(parcel: Parcel): ExpiredRegistration {
            return ExpiredRegistration(parcel)
        }

        override fun newArray(size: Int): Array<ExpiredRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
