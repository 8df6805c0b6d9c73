/*
 * Builds the JSON payload for a suggestion photo and stores it in a shared Ref, which
 * SaveSuggestionPhotoCall reads when sending. upload first compresses and Base64-encodes the
 * bitmap. It then wraps that string, the prefs credentials and the suggestion id into a
 * SuggestionPhoto and serializes it with Gson.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import android.graphics.Bitmap
import android.util.Base64
import com.google.gson.Gson
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.models.SuggestionPhoto
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SuggestionPhotoUpload(
    private val photoEncoded: Ref.ObjectRef<String>,
    private val imageBitmap: Bitmap,
    private val prefs: AuthPrefs,
    private val suggestionId: Int
) {

    /**
     * @param coroutineScope scope for async processing
     */
    suspend fun upload(coroutineScope: CoroutineScope) {

        val encodedPhoto = coroutineScope.async {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // JPEG at quality 50 keeps the Base64 string, and so the request body, smaller at the
            // cost of image detail.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
            val bytePhoto: ByteArray = byteArrayOutputStream.toByteArray()
            return@async Base64.encodeToString(bytePhoto, Base64.DEFAULT)
        }.await()

        photoEncoded.element =
            coroutineScope.async {
                val photoModel = SuggestionPhoto(
                    prefs.username,
                    prefs.password,
                    suggestionId,
                    encodedPhoto,
                    "syger_suggestion_photo_" + (1..300).shuffled().first() + ".jpg"
                )
                return@async Gson().toJson(photoModel)
            }.await()
    }
}
