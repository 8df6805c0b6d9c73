/*
 * Maps a survey list reply from JSON keys "response", "encuestas" and "mensaje" and makes it
 * Parcelable. The list is written as a presence flag, a count and then each Survey's own fields,
 * and createFromParcel reads them back in that exact order.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.Survey

import java.util.ArrayList

class SurveyResponse (@Expose
                      @SerializedName("response")
                      var response: Int,

                      @Expose
                      @SerializedName("encuestas")
                      var surveyList: ArrayList<Survey>?,

                      @Expose
                      @SerializedName("mensaje")
                      var message: String): Parcelable{

    override fun toString(): String {
        // Only the first survey is printed; a null or empty list prints the fixed placeholder text
        // instead.
        return "SurveyResponse(response: $response, surveyList: ${ if(this.surveyList.isNullOrEmpty()) "Lista vacia o nula" else this.surveyList?.get(0)})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(response)
        // Two surveys write 1, 2 and then both surveys, while a null list writes only 0 and
        // message follows at once.
        if(surveyList == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            surveyList?.size?.let {
                dest.writeInt(it)
                surveyList?.forEach { s -> s.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SurveyResponse> {
        override fun createFromParcel(parcel: Parcel): SurveyResponse {
            return SurveyResponse(
                    parcel.readInt(),
                    parcel.readInt().let {
                        // The count is read right after a non-zero flag, so an empty list comes
                        // back as an empty list and only a 0 flag gives null.
                        if(it != 0) parcel.readInt().let { i ->
                            ArrayList<Survey>(i).apply {
                                for(j in 0 until i) this.add(Survey.CREATOR.createFromParcel(parcel))
                            }
                        } else null
                    },
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<SurveyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
