/*
 * Wraps a year string that Gson reads from the "year" key and moves it through a Parcel as that
 * single string; reading back a null string throws.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Year(
    @SerializedName("year") @Expose var year: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
    }

    companion object CREATOR: Parcelable.Creator<Year> {
        override fun createFromParcel(parcel: Parcel): Year {
            return Year(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Year?> {
            return arrayOfNulls(size)
        }

    }


}
