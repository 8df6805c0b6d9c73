/*
 * Holds the add-payment screen's state as one object that can be parcelled or serialized: the
 * fetched payment, amounts, concept lists, the raw payment response and receipt text, plus one
 * field group for each of two pages. Each field group checks its own inputs in isValidForNextPage
 * and returns a message string, where "None" means the page passed. The raw ResponseBody goes
 * through a parceler that writes nothing, so it comes back as null after a restore while every
 * other property round-trips.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment.state

import android.os.Parcel
import android.os.Parcelable
import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.util.printLogD
import java.io.Serializable
import java.util.ArrayList
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.WriteWith
import okhttp3.ResponseBody

// A ResponseBody is a one-shot stream, so it is not written to the parcel and restores as null.
private object ResponseBodyParceler : Parceler<ResponseBody?> {
    override fun create(parcel: Parcel): ResponseBody? = null
    override fun ResponseBody?.write(parcel: Parcel, flags: Int) {}
}

/**
 * Parcelize writes only the constructor properties, so any state kept in a body property would not
 * survive a parcel round-trip.
 */
@Parcelize
class AddPaymentViewState(
    var pago: PagosResponse? = null,
    var montoRestante: Float? = null,
    var selectedItems: ArrayList<ConceptoPagos>? = null,
    //Payment Response
    var respuestaPago: @WriteWith<ResponseBodyParceler> ResponseBody? = null,
    var respuestaComprobantePago: String? = null,
    //List Concept Payment
    var listaConceptoPagos: ArrayList<ConceptoPagos>? = null,
    //Param One
    var fragmentOneFields: FragmentOneFields = FragmentOneFields(),
    //Param Two
    var fragmentTwoFields: FragmentTwoFields = FragmentTwoFields()
):Parcelable, Serializable {

    /**
     * Inputs from the first page; every amount arrives as display text, not as a number.
     */
    @Parcelize
    data class FragmentOneFields(
        var fecha: Long? = null,
        var folio: String? = null,
        var monto: String? = null,
        var monedero: String? = null,
        var forma_pago: String? = null,
        var observaciones: String? = null
    ):Parcelable, Serializable{
        /**
         * Messages are plain strings, so callers tell success from failure by comparing against
         * the none() text.
         */
        class FillFieldsError{
            companion object {
                fun none() = "None"
                fun mustFillAllFields () = "Complete todos los campos obligatorios"
                fun mustEnterValidAmount () = "Digite un Monto válido"
            }
        }

        /**
         * Checks run in order and the first failure is returned: date and folio, then parsing of
         * each amount, then at least one amount, then a positive monto when no monedero is given.
         */
        fun isValidForNextPage() : String{

            // Starting at 0.0f means an empty monto counts as zero in the positivity check below.
            var montoValido : Float?= 0.0f
            var monederoValido : Float ?= 0.0f
            // A date of 0L is treated the same as an empty folio, meaning required fields are
            // missing.
            if(this.fecha!!.equals(0L) ||  this.folio.isNullOrEmpty()){
                return FillFieldsError.mustFillAllFields()
            }

            if(!this.monto.isNullOrEmpty() ){
                if(this.monto == "$"){
                    return FillFieldsError.mustEnterValidAmount()
                }
                try {
                    // The currency sign and thousands commas are stripped before parsing, so
                    // "$1,250.50" becomes 1250.5.
                    montoValido = this.monto?.replace("$","")?.replace(",","")?.toFloat()
                }catch (e: NumberFormatException){

                    return FillFieldsError.mustEnterValidAmount()
                }

            }


            if (!monedero.isNullOrEmpty()){
                try {
                    monederoValido = monedero?.replace("$","")?.replace(",","")?.toFloat()
                }catch (e: NumberFormatException){
                    return FillFieldsError.mustEnterValidAmount()
                }
            }

            // At least one of the two amounts must be present.
            if(monedero.isNullOrEmpty() && monto.isNullOrEmpty() ){
                printLogD("AddPaymentViewState", "ENTROOO 1")
                return FillFieldsError.mustEnterValidAmount()
            }

            // Only without a monedero must monto be positive; "$0.00" parses to 0.0 and fails, but
            // with a monedero a zero monto passes.
            if(monedero.isNullOrEmpty() ){
                printLogD("AddPaymentViewState", "ENTROOO 2")
                if(montoValido!! <= 0.0f){
                    return FillFieldsError.mustEnterValidAmount()
                }
            }





            return FillFieldsError.none()
        }

        override fun toString(): String {
            return "AddPaymentStateFragmentOne(fecha=$fecha, folio=$folio, monto=$monto, monedero=$monedero, forma_pago=$forma_pago, observaciones=$observaciones)"
        }

    }

    @Parcelize
    data class FragmentTwoFields(
        var saldoRestante: Float? = null,
        //Container of all selected payments
        var listaConceptoPagos: ArrayList<ConceptoPagos>? = null
    ):Parcelable, Serializable{

        class SelectConceptError{
            companion object {
                fun none() = "None"
                fun mustSelectAConcept () = "Seleccione mínimamente un concepto de pago"
            }
        }

        /**
         * Passes only when at least one concept has been selected.
         */
        fun isValidForNextPage() : String{
            if(listaConceptoPagos!!.size == 0){
                return SelectConceptError.mustSelectAConcept()
            }

            return SelectConceptError.none()
        }

        override fun toString(): String {
            return "AddPaymentStateFragmentTwo(saldoRestante: $saldoRestante, listConceptoPagos: $listaConceptoPagos)"
        }

    }
}
