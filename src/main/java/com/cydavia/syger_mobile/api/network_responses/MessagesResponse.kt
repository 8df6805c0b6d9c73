/*
 * Carries a messages reply decoded from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel lays down response, suggestionId, the suggestions, the history and
 * answer in that order, each list preceded by its size. The Parcel constructor reads them back in
 * the same order, so any field change has to be made on both sides.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.MessageHistory
import com.cydavia.syger_mobile.models.Suggestion

data class MessagesResponse(
        @Expose
        @SerializedName("response")
        val response: Int,

        @Expose
        @SerializedName("idSugerencia")
        val suggestionId: Int,

        @Expose
        @SerializedName("sugerencias")
        val suggestion: ArrayList<Suggestion>,

        @Expose
        @SerializedName("historial")
        val history: ArrayList<MessageHistory>,

        @Expose
        @SerializedName("respuesta")
        val answer: String

) : Parcelable {
    /**
     * With two suggestions and one history entry, the stream reads int, int, 2, two suggestions,
     * 1, one history entry, then a string, consumed in exactly that sequence.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            ArrayList<Suggestion>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Suggestions use readParcelable with Suggestion's class loader, pairing with
                    // writeParcelable, which stores the class before each item; a null item throws
                    // at the !!.
                    this.add(parcel.readParcelable(Suggestion::class.java.classLoader)!!)
                }
            },
            ArrayList<MessageHistory>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // History entries are read directly through MessageHistory.CREATOR with no
                    // class marker, pairing with the inline writeToParcel call on the write side.
                    this.add(MessageHistory.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response)
        parcel.writeInt(suggestionId)
        parcel.writeInt(suggestion.size)
        suggestion.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(history.size)
        history.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagesResponse> {
        override fun createFromParcel(parcel: Parcel): MessagesResponse {
            return MessagesResponse(parcel)
        }

        override fun newArray(size: Int): Array<MessagesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
