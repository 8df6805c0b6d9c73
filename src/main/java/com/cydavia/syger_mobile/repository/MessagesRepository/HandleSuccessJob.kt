package com.cydavia.syger_mobile.repository.MessagesRepository

import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.models.AccountProperties

import kotlin.jvm.internal.Ref

// Loads the stored account of the signed-in user into [user].
internal suspend fun loadAccountProperties(
    user: Ref.ObjectRef<AccountProperties?>,
    repository: MessagesRepositoryImpl,
    prefs: AuthPrefs,
) {
    // Replaces any earlier value in [user]; the nullable element allows an empty lookup result to
    // be stored.
    user.element = repository.accountPropertiesDao.searchByIdUsuario2(prefs.id)
}
