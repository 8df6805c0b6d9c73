/*
 * Describes a visit category with an id, a name and an image string, read from JSON by Gson and
 * passed between components as a Parcelable. The writer puts the int first and the two strings
 * after it, and CREATOR reads them back in that order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisitCategoryItem(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("nombre")
    val name: String,

    @Expose
    @SerializedName("imagen")
    val image: String

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }


    override fun toString(): String =
        "VisitsCategoryItem(" +
                "id: $id, " +
                "name: $name, " +
                "image: $image" +
                ")"

    companion object CREATOR : Parcelable.Creator<VisitCategoryItem> {

            /**
             * A null string from the parcel becomes an empty string, so name and image stay
             * non-null.
             */
            override fun createFromParcel(parcel: Parcel): VisitCategoryItem =
                VisitCategoryItem(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )

            override fun newArray(size: Int): Array<VisitCategoryItem?> = arrayOfNulls(size)
    }
}
