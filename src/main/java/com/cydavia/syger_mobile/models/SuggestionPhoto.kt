/*
 * Holds the credentials, suggestion id, image string and file name that Gson writes into a request
 * body, each property mapped to the JSON key given beside it.
 */
package com.cydavia.syger_mobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuggestionPhoto (

    @Expose
    @SerializedName("user")
    var user: String,

    @Expose
    @SerializedName("contras")
    var password: String,

    @Expose
    @SerializedName("idSugerencia")
    var suggestionId: Int,

    @Expose
    @SerializedName("imagen")
    var suggestionPhoto: String,

    @Expose
    @SerializedName("archivo")
    var fileName: String

) {


    /**
     * Lists each field on its own line and ends with the image string.
     */
    override fun toString(): String {
        return "ImagenComprobante(" +
                "user: $user\n" +
                "contras: $password\n" +
                "suggestionId: $suggestionId\n" +
                "archivo: $fileName\n" +
                "imagen: $suggestionPhoto" +
                ")"
    }

}
