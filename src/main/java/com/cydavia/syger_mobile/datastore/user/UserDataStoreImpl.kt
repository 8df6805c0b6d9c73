/*
 * Stores the dark-theme flag in a Preferences DataStore and exposes it as a flow of UserPrefs.
 * Reads map a missing key to false, and toggleDarkTheme writes the inverse of the current value
 * inside one edit transaction.
 */
package com.cydavia.syger_mobile.datastore.user

import android.app.Application
import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import com.cydavia.syger_mobile.util.PreferenceKeys

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class UserDataStoreImpl @Inject constructor(
    private val context: Application
) : UserDataStore {
    private val Context.dataStore by preferencesDataStore(name = "user_preferences")

    val userPrefsFlow: Flow<UserPrefs> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                // A failed read yields empty preferences, so the flow emits darkTheme false
                // instead of failing.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            UserPrefs(
                darkTheme = preferences[PreferenceKeys.DARK_THEME_KEY] ?: false
            )
        }

    override suspend fun toggleDarkTheme() {
        // Reading and writing inside one edit block makes the toggle a single atomic
        // read-modify-write.
        context.dataStore.edit { preferences ->
            val currentTheme = preferences[PreferenceKeys.DARK_THEME_KEY] ?: false
            preferences[PreferenceKeys.DARK_THEME_KEY] = !currentTheme
        }
    }
}
