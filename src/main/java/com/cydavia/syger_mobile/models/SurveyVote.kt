/*
 * Records the selected option and an optional comment, read from JSON by Gson and written inside
 * Survey's parcel after its flag.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyVote (
    @Expose
    @SerializedName("opcion")
    val optionSelected: String,

    @Expose
    @SerializedName("comentario")
    val comment: String?

) : Parcelable {

    override fun describeContents(): Int = 0


    /**
     * Writes two strings in the order createFromParcel reads them; a null comment is written as a
     * null string and comes back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(optionSelected)
        parcel.writeString(comment)
    }


    companion object CREATOR : Parcelable.Creator<SurveyVote> {

        override fun createFromParcel(parcel: Parcel): SurveyVote =
            SurveyVote(
                parcel.readString(),
                parcel.readString()
            )


        override fun newArray(size: Int): Array<SurveyVote?> = arrayOfNulls(size)
    }


    override fun toString(): String =
        "SurveyVote(" +
                "OptionSelected: $optionSelected, " +
                "comment: $comment" +
                ")"
}
