/*
 * Carries two Long values, fechaCreacion and fechaVencimiento, with its Parcelable code generated
 * by the Parcelize plugin.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VigenciaQR(val fechaCreacion: Long, val fechaVencimiento: Long) : Parcelable {
    override fun toString(): String {
        return "(fechaCreacion: '$fechaCreacion', fechaVencimiento: '$fechaVencimiento')"
    }
}
