/*
 * Passes a Residente's optional id, nombre and direccion through a Parcel, using a presence flag
 * for the id.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

data class Residente (
    val id:        Int?,
    val nombre:    String?,
    val direccion: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes only 0. Any other id writes 1 and then the value, so an id of 0 comes
        // back as 0 rather than null.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        out.writeString(nombre);
        out.writeString(direccion);
    }

    companion object CREATOR: Parcelable.Creator<Residente> {
        override fun createFromParcel(parcel: Parcel): Residente {
            // The id int is read only after a nonzero flag, which keeps the two strings that
            // follow aligned.
            return Residente(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            );
        }

        override fun newArray(size: Int): Array<Residente?> {
            return arrayOfNulls(size);
        }
    }
}
