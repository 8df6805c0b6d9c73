/*
 * Holds the payments screen's data (available years, payments and payment methods) and saves it in
 * a Parcel so it can be restored. writeToParcel and createFromParcel handle the three fields in
 * the same order: years, then payments, then payment methods. Each field is written as a presence
 * flag, 0 for null and 1 otherwise, followed by the element count and then each element's own
 * parcel record. Reading must consume exactly that sequence.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_payments.state

import android.os.Parcel
import android.os.Parcelable

import com.cydavia.syger_mobile.models.FormasPago
import com.cydavia.syger_mobile.models.Pago
import com.cydavia.syger_mobile.models.Year

class MyPaymentsViewState(
    var years: Array<Year>? = null,
    var listaPagos: ArrayList<Pago>? = null,
    var paymentMethodList: Array<FormasPago>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPaymentsViewState> = object : Parcelable.Creator<MyPaymentsViewState> {

            override fun createFromParcel(source: Parcel): MyPaymentsViewState {
                return MyPaymentsViewState(
                    years = source.readInt().run {
                        // Flag 0 restores null. Otherwise the next int is the count, and each Year
                        // record is read in turn, so an empty array (flag 1, count 0) comes back
                        // empty rather than null.
                        if(this == 0){ null } else { Array(source.readInt()){Year.CREATOR.createFromParcel(source)} }
                    },
                    listaPagos = source.readInt().run {
                        if(this == 0){ null } else {
                            val len = source.readInt()
                            val list = ArrayList<Pago>(len)
                            var i = 0
                            while (i < len) {
                                list.add(Pago.CREATOR.createFromParcel(source))
                                i++
                            }
                            list
                        }
                    },
                    paymentMethodList = source.readInt().run {
                        if(this == 0){ null } else { Array(source.readInt()){FormasPago.CREATOR.createFromParcel(source)} }
                    }
                )
            }


            override fun newArray(size: Int): Array<MyPaymentsViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Example: a years array of two entries writes 1, 2, then two Year records, while a null years
     * writes only 0. Any change to this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        years.let{ array ->
            if(array == null){
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                val years_length=array.size
                dest.writeInt(years_length)
                for(i in 0 until years_length){
                    array[i].writeToParcel(dest, flags)
                }
            }


        }
        listaPagos.let{ list->
            if(list == null){
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                dest.writeInt(list.size)
                // map is used only to write each payment in list order; its result is discarded.
                list.map {
                    it.writeToParcel(dest,flags)
                }
            }
        }
        paymentMethodList.let { array ->
            if(array == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val paymentMethodList_length = array.size
                dest.writeInt(paymentMethodList_length)
                for(i in 0 until paymentMethodList_length){
                    array[i].writeToParcel(dest,flags)
                }
            }
        }
    }

}
