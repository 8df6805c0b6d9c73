/*
 * Holds the new-visit form state as Parcelable data: an optional address catalogue list plus one
 * nested object of form fields.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.state

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.cydavia.syger_mobile.models.CatalogoDomicilios
import com.cydavia.syger_mobile.models.Residente

@Parcelize
data class SafeguardNewVisitViewState(
    var domicilios:ArrayList<CatalogoDomicilios>?=null,
    var safeguardNewVisitFields:SafeguardNewVisitFields= SafeguardNewVisitFields()
): Parcelable {

    /**
     * All fields default to null, so the no-argument constructor gives an empty form; the var
     * properties can be edited in place.
     */
    @Parcelize
    data class SafeguardNewVisitFields(
        var spinnerPosition:Int?=null,
        var domicilio:String?=null,
        var residente: Residente?=null,
        var visitante:String?=null,
        var marbete:String?=null,
        var placas:String?=null,
        var color:String?=null,
        var model:String?=null,
        var passengers:String?=null,
        var provider:String?=null,
        var identificacion:Uri?=null,
    ):Parcelable
}
