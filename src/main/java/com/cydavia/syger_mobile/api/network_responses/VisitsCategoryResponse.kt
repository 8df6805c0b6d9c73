/*
 * Holds the visits menu reply: an integer code, an optional message, an optional flag for an
 * active visit and an optional list of VisitCategoryItem, mapped from JSON and made Parcelable.
 * Each nullable field other than the string goes behind a 0/1 presence int, and createFromParcel
 * mirrors the write order, so both sides must change together.
 */
package com.cydavia.syger_mobile.api.network_responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.VisitCategoryItem

import java.util.ArrayList

class VisitsCategoryResponse (@Expose
                              @SerializedName("response")
                              var response: Int,

                              @Expose
                              @SerializedName("mensaje")
                              var message: String?,

                              @Expose
                              @SerializedName("visitaActiva")
                              var isVisitsActive: Boolean?,

                              @Expose
                              @SerializedName("menu")
                              var visitsMenu: ArrayList<VisitCategoryItem>?) : Parcelable{

    /**
     * The list is printed through each item's own toString.
     */
    override fun toString(): String {
        return "VisitsCategoryResponse(response: $response, message: $message, isVisitsActive: $isVisitsActive, visitMenu: $visitsMenu)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(response)
        dest.writeString(message)
        // The Boolean takes two ints: presence, then value; false writes 1, 0, true writes 1, 1,
        // and null writes only 0.
        if(isVisitsActive == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(isVisitsActive == true) 1 else 0)
        }
        // The list uses the same scheme: a null list writes 0, while three items write 1, 3 and
        // then each item's fields.
        if(visitsMenu == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(visitsMenu?.size ?: 0)
            visitsMenu?.forEach { i -> i.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitsCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): VisitsCategoryResponse {
            // message comes back through readString, so a null written by writeString stays null;
            // the Boolean is rebuilt as value != 0 only after a non-zero presence int.
            return VisitsCategoryResponse(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null },
                    parcel.readInt().let { i ->
                        if(i != 0) parcel.readInt().let { k ->
                            ArrayList<VisitCategoryItem>(k).apply {
                                // Each item reads its own fields from the shared parcel, so item
                                // layouts must match their writeToParcel.
                                for(j in 0 until k) this.add(VisitCategoryItem.CREATOR.createFromParcel(parcel))
                            }
                        } else null
                    })
        }

        override fun newArray(size: Int): Array<VisitsCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
