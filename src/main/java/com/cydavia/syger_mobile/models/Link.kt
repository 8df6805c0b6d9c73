/*
 * Carries nineteen optional string values that Gson fills from same-named JSON keys, and moves
 * them between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order through the primary
 * constructor. Adding, removing or reordering a field means changing both lists together.
 */
package com.cydavia.syger_mobile.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Link() gives an instance with no values set.
 */
data class Link(
    @Expose @SerializedName("affected_rows")var affected_rows: String? = null,
    @Expose @SerializedName("client_info")var client_info: String? = null,
    @Expose @SerializedName("client_version")var client_version: String? = null,
    @Expose @SerializedName("connect_errno")var connect_errno: String? = null,
    @Expose @SerializedName("connect_error")var connect_error: String? = null,
    @Expose @SerializedName("errno")var errno: String? = null,
    @Expose @SerializedName("error")var error: String? = null,
    @Expose @SerializedName("error_list")var error_list: String? = null,
    @Expose @SerializedName("field_count")var field_count: String? = null,
    @Expose @SerializedName("host_info")var host_info: String? = null,
    @Expose @SerializedName("info")var info: String? = null,
    @Expose @SerializedName("insert_id")var insert_id: String? = null,
    @Expose @SerializedName("server_info")var server_info: String? = null,
    @Expose @SerializedName("server_version")var server_version: String? = null,
    @Expose @SerializedName("stat")var stat: String? = null,
    @Expose @SerializedName("sqlstate")var sqlstate: String? = null,
    @Expose @SerializedName("protocol_version")var protocol_version: String? = null,
    @Expose @SerializedName("thread_id")var thread_id: String? = null,
    @Expose @SerializedName("warning_count")var warning_count: String? = null
):Parcelable{
    /**
     * The write order must match the read order in createFromParcel, because a Parcel keeps no
     * field names, only positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(affected_rows)
        parcel.writeString(client_info)
        parcel.writeString(client_version)
        parcel.writeString(connect_errno)
        parcel.writeString(connect_error)
        parcel.writeString(errno)
        parcel.writeString(error)
        parcel.writeString(error_list)
        parcel.writeString(field_count)
        parcel.writeString(host_info)
        parcel.writeString(info)
        parcel.writeString(insert_id)
        parcel.writeString(server_info)
        parcel.writeString(server_version)
        parcel.writeString(stat)
        parcel.writeString(sqlstate)
        parcel.writeString(protocol_version)
        parcel.writeString(thread_id)
        parcel.writeString(warning_count)
    }

    /**
     * Returns 0 because only strings are written and there are no file descriptors to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Link the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Kotlin evaluates arguments left to right, so the first readString becomes
            // affected_rows and the nineteenth becomes warning_count.
            return Link(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns a sized array of nulls for the Parcel framework to fill when it unparcels Link
         * arrays.
         */
        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

}
