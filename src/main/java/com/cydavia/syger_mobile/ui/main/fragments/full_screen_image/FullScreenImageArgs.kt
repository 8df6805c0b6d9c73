/*
 * Carries four optional photo references between navigation destinations by writing them into an
 * Android Bundle and reading them back out. toBundle and fromBundle use the same four keys, so a
 * value passed through both comes back unchanged, and any reference left null stays null after the
 * round trip.
 */
package com.cydavia.syger_mobile.ui.main.fragments.full_screen_image

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field defaults to null, so a caller can pass just the one photo it wants shown and leave
 * out the others.
 */
data class FullScreenImageArgs(
    val keyPaymentPhoto: String? = null,
    val urlAnnouncmentPhoto: String? = null,
    val keyIdentificationPhoto: String? = null,
    val urlSuggestionPhoto: String? = null
) : NavArgs {

    /**
     * @return Bundle with properties set as declared with defaults applied
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The keys mix snake_case and camelCase spellings, and fromBundle must read exactly these
        // spellings or the value comes back as null.
        result.putString("key_payment_photo", this.keyPaymentPhoto)
        result.putString("urlAnnouncmentPhoto", this.urlAnnouncmentPhoto)
        result.putString("key_identification_photo", this.keyIdentificationPhoto)
        result.putString("urlSuggestionPhoto", this.urlSuggestionPhoto)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): FullScreenImageArgs {
            // This is set before any read so that the Bundle uses this class's loader if it has to
            // unparcel its contents.
            bundle.setClassLoader(FullScreenImageArgs::class.java.classLoader)
            val __keyPaymentPhoto : String?
            if (bundle.containsKey("key_payment_photo")) {
                __keyPaymentPhoto = bundle.getString("key_payment_photo")
            } else {
                __keyPaymentPhoto = null
            }
            val __urlAnnouncmentPhoto : String?
            if (bundle.containsKey("urlAnnouncmentPhoto")) {
                __urlAnnouncmentPhoto = bundle.getString("urlAnnouncmentPhoto")
            } else {
                __urlAnnouncmentPhoto = null
            }
            val __keyIdentificationPhoto : String?
            if (bundle.containsKey("key_identification_photo")) {
                __keyIdentificationPhoto = bundle.getString("key_identification_photo")
            } else {
                __keyIdentificationPhoto = null
            }
            val __urlSuggestionPhoto : String?
            if (bundle.containsKey("urlSuggestionPhoto")) {
                __urlSuggestionPhoto = bundle.getString("urlSuggestionPhoto")
            } else {
                __urlSuggestionPhoto = null
            }
            return FullScreenImageArgs(__keyPaymentPhoto, __urlAnnouncmentPhoto,
                    __keyIdentificationPhoto, __urlSuggestionPhoto)
        }
    }
}
