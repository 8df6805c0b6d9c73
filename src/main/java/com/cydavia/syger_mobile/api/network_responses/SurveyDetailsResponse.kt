/*
 * Carries a survey detail reply decoded from JSON and lets it travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel share one field order: response, survey details, a
 * presence flag with an optional vote, final result, then message. The nested SurveyDetails and
 * SurveyVote write their own fields into the same parcel, so any change on one side must be
 * matched on the other.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.SurveyDetails
import com.cydavia.syger_mobile.models.SurveyVote

/**
 * response has no SerializedName, so Gson matches it under its Kotlin name.
 */
class SurveyDetailsResponse(@Expose val response: Int,
                            @Expose
                            @SerializedName("encuesta")
                            val surveyDetails: SurveyDetails,

                            @Expose
                            @SerializedName("voto")
                            val vote: SurveyVote?,

                            @Expose
                            @SerializedName("final")
                            val finalResult: Int,

                            @Expose
                            @SerializedName("mensaje")
                            var message: String) : Parcelable{

    /**
     * message is left out of this text.
     */
    override fun toString(): String {
        return "SurveyDetails(response: $response, surveyDetails: $surveyDetails, vote: $vote, finalResult: $finalResult)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(response)
        surveyDetails.writeToParcel(dest, flags)
        // A 0/1 flag comes before the vote so the reader knows whether vote bytes follow; a null
        // vote writes only 0, and the next int read is finalResult.
        if(vote == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            vote.writeToParcel(dest, flags)
        }
        dest.writeInt(finalResult)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SurveyDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): SurveyDetailsResponse {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order; a null message read back becomes an empty string.
            return SurveyDetailsResponse(
                    parcel.readInt(),
                    SurveyDetails.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { if(it != 0) SurveyVote.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt(),
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<SurveyDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
