/*
 * Holds a survey's options and a comment, filled by Gson and passed between components as a
 * Parcelable. The list is written as a count followed by each SurveyOption in turn. The reader
 * rebuilds the list from that count before it reads the comment, so both sides must keep this
 * order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyDetails(
    @Expose
    @SerializedName("opciones")
    val options: ArrayList<SurveyOption>,
    @Expose
    @SerializedName("comentarios")
    val comment: String
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The size prefix tells the reader how many options to read; an empty list writes 0 and no
        // option data.
        parcel.writeInt(options.size)
        for (opt in options)
            opt.writeToParcel(parcel, p1)
        parcel.writeString(comment)
    }

    override fun toString(): String = "SurveyDetails(Options: $options, comment: $comment)"

    companion object CREATOR : Parcelable.Creator<SurveyDetails> {

        override fun createFromParcel(parcel: Parcel): SurveyDetails {

            val optionsLength = parcel.readInt()

            val options: ArrayList<SurveyOption> = ArrayList(optionsLength)

            for (n in 0 until optionsLength)
                options.add(SurveyOption.createFromParcel(parcel))

            return SurveyDetails(options, parcel.readString())
        }

        override fun newArray(size: Int): Array<SurveyDetails?> = arrayOfNulls(size)
    }
}
