/*
 * Carries the dark-theme flag read from the user preferences store.
 */
package com.cydavia.syger_mobile.datastore.user

data class UserPrefs(val darkTheme: Boolean)
