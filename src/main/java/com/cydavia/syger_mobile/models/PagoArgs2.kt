/*
 * Sends a PagoArgs1 plus the remaining amount between Android components as a Parcel. The nested
 * value is written first and montoRestante after it, and createFromParcel has to read them back in
 * that same order.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable

data class PagoArgs2 (
    val pagoArgs1: PagoArgs1,
    val montoRestante: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested fields go in inline with no marker, so PagoArgs1.createFromParcel must
        // consume exactly what this writes.
        pagoArgs1.writeToParcel(out, flags);
        out.writeFloat(montoRestante);
    }

    companion object CREATOR: Parcelable.Creator<PagoArgs2> {
        override fun createFromParcel(parcel: Parcel): PagoArgs2 {
            return PagoArgs2(
                PagoArgs1.createFromParcel(parcel),
                parcel.readFloat()
            );
        }

        override fun newArray(size: Int): Array<PagoArgs2?> {
            return arrayOfNulls(size);
        }

    }
}
