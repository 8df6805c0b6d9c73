/*
 * Parcelable holder for the QR screen's state; visit is mutable and starts as null.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.state

import android.os.Parcelable

import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class QRViewState(
    var visit: RegistroVisitaResponse? = null
): Parcelable
