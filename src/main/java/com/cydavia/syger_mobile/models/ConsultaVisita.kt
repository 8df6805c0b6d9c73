/*
 * Holds one resident's visit record as read from JSON through Gson, where each property's wire key
 * comes from its SerializedName annotation, and lets the record travel between Android components
 * as a Parcelable. Equality and hashing are written by hand so that the visitDays array is
 * compared by its contents, not by reference. writeToParcel and CREATOR.createFromParcel form a
 * pair: the second reads the values back in exactly the order the first writes them, so any change
 * to one must be mirrored in the other.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//Clase Creada para guardar todos los datos de la visita del residente
data class ConsultaVisita (

    @SerializedName("id_Visita")
    @Expose
    var visitId: String,

    @SerializedName("id_registra")
    @Expose
    var idRegistra: String,

    @SerializedName("fk_idResidente")
    @Expose
    var idResidente: String,

    @SerializedName("fk_idEmpresa")
    @Expose
    var idEmpresa: String,

    @SerializedName("info_visita")
    @Expose
    var infoVisit: String,

    @SerializedName("fecha_visita_inicio")
    @Expose
    var fechaVisitaInicio: String,

    @SerializedName("fecha_visita_fin")
    @Expose
    var fechaVisitaFin: String,

    @SerializedName("id_modifico")
    @Expose
    var idModifico: String? = null,

    @SerializedName("identificacion")
    @Expose
    var identificacion: String,

    @SerializedName("creada")
    @Expose
    var dateCreated: String,

    @SerializedName("entro")
    @Expose
    var visitHasEntered: Int,

    @SerializedName("dias")
    @Expose
    var visitDays: Array<Int>,

    @SerializedName("imagen")
    @Expose
    var visitProfileImage: String,

    @SerializedName("qr")
    @Expose
    var visitQRImage: String,

    @SerializedName("tipo")
    @Expose
    var visitType: Int,

    @SerializedName("activa")
    @Expose
    var visitActive: String,

    @SerializedName("visitas")
    @Expose
    var canGenerateVisit: Int,

    @SerializedName("adeudo")
    @Expose
    var hasDebit: Int,

    @SerializedName("mensaje")
    @Expose
    var debitMessage: String,

    @SerializedName("color")
    @Expose
    var color: String,

    @SerializedName("modelo")
    @Expose
    var model: String,

    @SerializedName("pasajeros")
    @Expose
    var passengers: Int,

    @SerializedName("proveedor")
    @Expose
    var provider: String,




    ):Parcelable{
    // Returns a labelled, comma-separated listing of the record's values, one "name: value" pair
    // after another.
    override fun toString(): String {
        return "ConsultaVisita(" +
                "idVisita: $visitId, " +
                "idRegistra: $idRegistra, " +
                "idResidente: $idResidente, " +
                "idEmpresa: $idEmpresa, " +
                "fechaInicio: $fechaVisitaInicio, " +
                "fechaFin: $fechaVisitaFin, " +
                "infoVisita: $infoVisit, " +
                "idModifico: $idModifico, " +
                "identificacion: $identificacion, " +
                "dateCreated: $dateCreated, " +
                "visitHasEntered: $visitHasEntered, " +
                "visitDays: $visitDays, " +
                "visitProfileImage: $visitProfileImage, " +
                "visitQRImage: $visitQRImage, " +
                "visitType: $visitType, " +
                "hasDebit: $hasDebit," +
                "debitMessage: $debitMessage," +
                "color: $color, " +
                "model: $model, " +
                "passengers: $passengers, " +
                "provider: $provider, " +
                ")"

    }

    // Compares the properties one by one. This is needed because the generated data-class equals
    // would compare visitDays by reference, so two records with identical days would be unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the cast below, so that cast cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as ConsultaVisita

        if (visitId != other.visitId) return false
        if (idRegistra != other.idRegistra) return false
        if (idResidente != other.idResidente) return false
        if (idEmpresa != other.idEmpresa) return false
        if (infoVisit != other.infoVisit) return false
        if (fechaVisitaInicio != other.fechaVisitaInicio) return false
        if (fechaVisitaFin != other.fechaVisitaFin) return false
        // idModifico is nullable. Here != treats two nulls as equal, and null against a value as
        // different.
        if (idModifico != other.idModifico) return false
        if (identificacion != other.identificacion) return false
        if (dateCreated != other.dateCreated) return false
        if (visitHasEntered != other.visitHasEntered) return false
        // contentEquals compares day values position by position. For example, [1,3] equals
        // another [1,3] but not [3,1].
        if (!visitDays.contentEquals(other.visitDays)) return false
        if (visitProfileImage != other.visitProfileImage) return false
        if (visitQRImage != other.visitQRImage) return false
        if (visitType != other.visitType) return false
        if (visitActive != other.visitActive) return false
        if (canGenerateVisit != other.canGenerateVisit) return false
        if (hasDebit != other.hasDebit) return false
        if (debitMessage != other.debitMessage) return false
        if (color != other.color) return false
        if (model != other.model) return false
        if (passengers != other.passengers) return false
        if (provider != other.provider) return false

        return true
    }

    // Must agree with equals. Each field is folded in as 31 * result + fieldHash, and visitDays
    // uses contentHashCode so that arrays with equal contents give equal hashes. Int overflow
    // simply wraps around.
    override fun hashCode(): Int {
        var result = visitId.hashCode()
        result = 31 * result + idRegistra.hashCode()
        result = 31 * result + idResidente.hashCode()
        result = 31 * result + idEmpresa.hashCode()
        result = 31 * result + infoVisit.hashCode()
        result = 31 * result + fechaVisitaInicio.hashCode()
        result = 31 * result + fechaVisitaFin.hashCode()
        // A null idModifico contributes 0 to the hash.
        result = 31 * result + (idModifico?.hashCode() ?: 0)
        result = 31 * result + identificacion.hashCode()
        result = 31 * result + dateCreated.hashCode()
        // Int fields are added directly, acting as their own hash.
        result = 31 * result + visitHasEntered
        result = 31 * result + visitDays.contentHashCode()
        result = 31 * result + visitProfileImage.hashCode()
        result = 31 * result + visitQRImage.hashCode()
        result = 31 * result + visitType
        result = 31 * result + visitActive.hashCode()
        result = 31 * result + canGenerateVisit
        result = 31 * result + hasDebit
        result = 31 * result + debitMessage.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + passengers
        result = 31 * result + provider.hashCode()
        return result
    }

    // Returning 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the values in declaration order, and createFromParcel reads them back by position.
    // Adding, removing or reordering a write without the matching read shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.visitId)
        parcel.writeString(this.idRegistra)
        parcel.writeString(this.idResidente)
        parcel.writeString(this.idEmpresa)
        parcel.writeString(this.infoVisit)
        parcel.writeString(this.fechaVisitaInicio)
        parcel.writeString(this.fechaVisitaFin)
        parcel.writeString(this.idModifico)
        parcel.writeString(this.identificacion)
        parcel.writeString(this.dateCreated)
        parcel.writeInt(this.visitHasEntered)
        // The array is written length first, then its elements. Days [1,3,5] become the ints 3, 1,
        // 3, 5, and an empty array writes only 0.
        var size = visitDays.size
        parcel.writeInt(size)
        for (i in visitDays){
            parcel.writeInt(i)
        }
        // After the days block, the remaining string and int values continue in declaration order.
        parcel.writeString(this.visitProfileImage)
        parcel.writeString(this.visitQRImage)
        parcel.writeInt(this.visitType)
        parcel.writeString(this.visitActive)
        parcel.writeInt(this.canGenerateVisit)
        parcel.writeInt(this.hasDebit)
        parcel.writeString(this.debitMessage)
        parcel.writeString(this.color)
        parcel.writeString(this.model)
        parcel.writeInt(this.passengers)
        parcel.writeString(this.provider)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<ConsultaVisita> {
        override fun createFromParcel(parcel: Parcel): ConsultaVisita {
            // Each "as String" cast throws if the parcel holds a null string. Only idModifico is
            // read without the cast, matching its nullable type.
            val visitId = parcel.readString() as String
            val idRegistra = parcel.readString() as String
            val idResidente  = parcel.readString() as String
            val idEmpresa  = parcel.readString() as String
            val infoVisit  = parcel.readString() as String
            val fechaVisitaInicio  = parcel.readString() as String
            val fechaVisitaFin  = parcel.readString() as String
            val idModifico  = parcel.readString()
            val identificacion = parcel.readString() as String
            val dateCreated  = parcel.readString() as String
            val visitHasEntered  = parcel.readInt()

            // Reads the length prefix first. The Array builder then calls readInt once per index
            // in ascending order, restoring the days in the order they were written.
            val visitDaysLength = parcel.readInt()
            val visitDays = Array(visitDaysLength){
                parcel.readInt()
            }

            val profileImage = parcel.readString() as String
            val qrImage = parcel.readString() as String
            val type = parcel.readInt()
            val active = parcel.readString() as String
            val visits = parcel.readInt()
            val debit = parcel.readInt()
            val debitMessage = parcel.readString() as String
            val color =  parcel.readString() as String
            val model = parcel.readString() as String
            val passengers = parcel.readInt()
            val provider =  parcel.readString() as String
            // The arguments are positional and follow the constructor's declaration order, which
            // is also the order the values were read.
            return ConsultaVisita(visitId, idRegistra,idResidente,idEmpresa, infoVisit, fechaVisitaInicio,fechaVisitaFin,idModifico,identificacion,
                dateCreated,visitHasEntered,visitDays,profileImage,qrImage,type,active, visits,debit,debitMessage,color,model,passengers,provider )
        }

        /**
         * Supplies an array of the requested size, filled with nulls, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<ConsultaVisita?> {
            return arrayOfNulls(size)
        }

    }


}
