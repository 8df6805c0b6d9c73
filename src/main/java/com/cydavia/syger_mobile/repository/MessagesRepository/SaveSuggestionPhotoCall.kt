/*
 * Posts the JSON string held in the shared reference to the service's suggestion-photo call; the
 * reference is read only when invoked, so it must be filled first.
 */
package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import kotlin.jvm.internal.Ref

internal class SaveSuggestionPhotoCall(
    private val repository: MessagesRepositoryImpl,
    private val photoEncoded: Ref.ObjectRef<String>
) {

    suspend operator fun invoke(): MessagesResponse =
        repository.sygerMainService.saveSuggestionPhoto(photoEncoded.element)
}
