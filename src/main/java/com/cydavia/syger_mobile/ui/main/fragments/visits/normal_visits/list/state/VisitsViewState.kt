/*
 * Keeps the visit list and the resident debt flag in a Parcelable view state, so they can be
 * written to a Parcel and rebuilt from it. The outer class writes nothing of its own and delegates
 * to NormalVisitFields, so the Parcel layout is entirely that of the inner class. createFromParcel
 * must read the fields in exactly the order writeToParcel wrote them.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.state

import android.os.Parcel
import android.os.Parcelable
import com.cydavia.syger_mobile.models.NormalVisit

class VisitsViewState(
    var normalVisitFields: NormalVisitFields = NormalVisitFields()

)  : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        normalVisitFields.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitsViewState> {
        override fun createFromParcel(parcel: Parcel): VisitsViewState {
            return VisitsViewState(NormalVisitFields.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VisitsViewState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The fields are mutable vars because the ViewModel setters change them in place on the
     * current state.
     */
    data class NormalVisitFields(
        var visitList: List<NormalVisit>? = null,
        var residentHasDebt: Boolean? = null
    ) : Parcelable{

        /**
         * For a list of two visits and a debt of true, the values written are 1, 2, the two
         * visits, then 1, 1. With both fields null, only 0, 0 is written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable field is preceded by a presence flag
            val visitList = this.visitList
            if (visitList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(visitList.size)
                for (visit in visitList) {
                    // Each visit writes its own layout, so NormalVisit.CREATOR must read back
                    // exactly what this writes, or every later read shifts.
                    visit.writeToParcel(parcel, flags)
                }
            }
            val residentHasDebt = this.residentHasDebt
            if (residentHasDebt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (residentHasDebt) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NormalVisitFields> {
            override fun createFromParcel(parcel: Parcel): NormalVisitFields {
                val visitList: List<NormalVisit>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<NormalVisit>(size)
                    for (i in 0 until size) {
                        list.add(NormalVisit.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val residentHasDebt: Boolean? =
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return NormalVisitFields(visitList, residentHasDebt)
            }

            override fun newArray(size: Int): Array<NormalVisitFields?> {
                return arrayOfNulls(size)
            }
        }

    }

}
