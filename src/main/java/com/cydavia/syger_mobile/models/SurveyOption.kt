/*
 * Pairs an option text with a preliminary value, both taken from JSON by Gson, and writes them to
 * a parcel as two strings in a fixed order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyOption(
    @Expose
    @SerializedName("opcion")
    val option: String,

    @Expose
    @SerializedName("preliminar")
    val preliminary: String

) : Parcelable {

    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(option)
        parcel.writeString(preliminary)
    }


    companion object CREATOR : Parcelable.Creator<SurveyOption> {

        /**
         * Reads the two strings in the order writeToParcel wrote them; swapping either side would
         * put the preliminary value into option.
         */
        override fun createFromParcel(parcel: Parcel): SurveyOption =
            SurveyOption(
                parcel.readString(),
                parcel.readString()
            )


        override fun newArray(size: Int): Array<SurveyOption?> = arrayOfNulls(size)

    }

    override fun toString(): String =
        "SurveyResults(" +
                "option: $option, " +
                "preliminarie: $preliminary" +
                ")"
}
