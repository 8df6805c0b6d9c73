/*
 * Holds the home screen's menu int array, account properties and esGuardia flag, and makes them
 * Parcelable so the state can be saved and restored. Reading must take values in exactly the order
 * they were written: the int array, then a presence flag and the AccountProperties body, then a
 * presence flag and the boolean.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home.state

import android.os.Parcel
import android.os.Parcelable
import com.cydavia.syger_mobile.models.AccountProperties

class HomeViewState(

    var menu: IntArray? = null,

    var accountProperties: AccountProperties? = null,

    var esGuardia: Boolean? = null,

) : Parcelable {

    // Nullable fields are written with a leading 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(menu)
        val accountProperties = this.accountProperties
        if (accountProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountProperties.writeToParcel(parcel, flags)
        }
        val esGuardia = this.esGuardia
        if (esGuardia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (esGuardia) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeViewState> {
        override fun createFromParcel(parcel: Parcel): HomeViewState {
            // For esGuardia = false the parcel holds 1 then 0: the first read sees that a value is
            // present and the second gives false, while a single 0 gives null.
            return HomeViewState(
                parcel.createIntArray(),
                if (parcel.readInt() == 0) null else AccountProperties.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<HomeViewState?> {
            return arrayOfNulls(size)
        }
    }
}
