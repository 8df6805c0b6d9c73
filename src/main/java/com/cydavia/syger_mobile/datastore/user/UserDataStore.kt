/*
 * Declares one suspending operation that toggles the stored dark-theme preference.
 */
package com.cydavia.syger_mobile.datastore.user

interface UserDataStore {
    suspend fun toggleDarkTheme()
}
