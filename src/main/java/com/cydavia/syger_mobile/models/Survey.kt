/*
 * Models one survey as Gson reads it from JSON and lets it travel between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field order: four strings,
 * then an int flag, then the nested SurveyVote only when the flag is 1. Because vote is nullable,
 * the flag is the only thing that says whether vote data follows.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Survey(

    @Expose
    @SerializedName("idEncuesta")
    val surveyId: String,

    @Expose
    @SerializedName("titulo")
    val title: String,

    @Expose
    @SerializedName("descripcion")
    val description: String,

    @Expose
    @SerializedName("estatus")
    val status: String,

    @Expose
    @SerializedName("voto")
    val vote: SurveyVote?

) :

    Parcelable {

    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(surveyId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(status)
        // A null vote writes just 0, so the reader stops after the four strings plus the flag.
        if(vote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vote.writeToParcel(parcel, p1)
        }
    }

    override fun toString(): String =
        "Survey(" +
                "surveyId: $surveyId, " +
                "title: $title, " +
                "description: $description, " +
                "status: $status, " +
                "vote: $vote" +
                ")"

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {

            // Reads in the same order writeToParcel wrote; any flag other than 0 makes SurveyVote
            // read its two strings from the same parcel.
            return Survey(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else SurveyVote.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
    }
}
