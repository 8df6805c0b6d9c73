/*
 * Holds the reservations screen's saved state as a Parcelable object with no fields, so it can be
 * stored in a Bundle and restored as a fresh instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.reservations.state

import android.os.Parcel
import android.os.Parcelable

class ReservationsViewState : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The marker int written here must be consumed by createFromParcel so that reads of any later
     * data in the same parcel stay aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationsViewState> = object : Parcelable.Creator<ReservationsViewState> {
            override fun createFromParcel(parcel: Parcel): ReservationsViewState {
                parcel.readInt()
                return ReservationsViewState()
            }
            override fun newArray(size: Int): Array<ReservationsViewState?> = arrayOfNulls(size)
        }
    }
}
