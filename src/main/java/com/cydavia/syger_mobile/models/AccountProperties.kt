/*
 * Holds the signed-in account's properties in one object that Gson fills from JSON, Room stores as
 * a row of account_properties keyed by idUsuario, and Android passes as a Parcelable.
 * writeToParcel and createFromParcel must list the twelve fields in the same order. equals and
 * hashCode both cover all twelve fields, so equal objects hash alike.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Singleton

@Singleton
@Entity(tableName = "account_properties")
data class AccountProperties (
    @PrimaryKey
    @Expose
    @SerializedName("idUsuario")
    var idUsuario: Int,

    @Expose
    @SerializedName("usuario")
    var usuario: String,

    @Expose
    @SerializedName("idEmpresa")
    var idEmpresa: Int,

    @Expose
    @SerializedName("empresa")
    var empresa: String,

    @Expose
    @SerializedName("color1")
    @ColumnInfo(name = "color1")
    var color: String,

    @Expose
    @SerializedName("logo")
    var logo: String,

    @Expose
    @SerializedName("direccion")
    var direccion: String,

    // Residentes Users
    @Expose
    @SerializedName("direccionResidente")
    var direccionResidente: String,

    @Expose
    @SerializedName("ciudad")
    var ciudad: String,

    @Expose
    @SerializedName("estado")
    var estado: String,

    @Expose
    @SerializedName("esGuardia")
    var esGuardia: Int,

    @Expose
    @SerializedName("appVersion")
    var appVersion: Int
) : Parcelable {
    /**
     * Writes the ints and strings in declaration order. Every string here is non-null, and the !!
     * reads in createFromParcel depend on that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idUsuario)
        parcel.writeString(usuario)
        parcel.writeInt(idEmpresa)
        parcel.writeString(empresa)
        // color carries the value that is mapped to both the JSON key and the Room column color1.
        parcel.writeString(color)
        parcel.writeString(logo)
        parcel.writeString(direccion)
        parcel.writeString(direccionResidente)
        parcel.writeString(ciudad)
        parcel.writeString(estado)
        parcel.writeInt(esGuardia)
        parcel.writeInt(appVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountProperties> {
        override fun createFromParcel(parcel: Parcel): AccountProperties {
            // Reads the values back in the order they were written. A parcel with a different
            // layout, or with a null string, makes !! throw NullPointerException.
            return AccountProperties(parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<AccountProperties?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        // other?.javaClass is null when the argument is null, so null and objects of any other
        // class compare unequal, and the cast below only runs on an AccountProperties.
        if (javaClass != other?.javaClass) return false

        other as AccountProperties

        // Compares the same set of fields that hashCode mixes in, so equal objects always share a
        // hash code.
        if (idUsuario != other.idUsuario) return false
        if (usuario != other.usuario) return false
        if (idEmpresa != other.idEmpresa) return false
        if (empresa != other.empresa) return false
        if (color != other.color) return false
        if (logo != other.logo) return false
        if (direccion != other.direccion) return false
        if (direccionResidente != other.direccionResidente) return false
        if (ciudad != other.ciudad) return false
        if (estado != other.estado) return false
        if (esGuardia != other.esGuardia) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from idUsuario and folds in each field as 31 * result + value. For idUsuario 2
        // and a usuario hash of 10, the second step gives 72. Int overflow wraps around, which a
        // hash code tolerates.
        var result = idUsuario
        result = 31 * result + usuario.hashCode()
        result = 31 * result + idEmpresa
        result = 31 * result + empresa.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + direccion.hashCode()
        result = 31 * result + direccionResidente.hashCode()
        result = 31 * result + ciudad.hashCode()
        result = 31 * result + estado.hashCode()
        result = 31 * result + esGuardia
        result = 31 * result + appVersion
        return result
    }

    /**
     * Lists all twelve fields in declaration order.
     */
    override fun toString(): String {
        return "AccountProperties(idUsuario=$idUsuario, usuario=$usuario, idEmpresa=$idEmpresa, empresa=$empresa, color=$color, logo=$logo, direccion=$direccion, direccionResidente=$direccionResidente, ciudad=$ciudad, estado=$estado, esGuardia=$esGuardia, appVersion=$appVersion)"
    }
}
