/*
 * Stores the signed-in user's session fields in a Preferences DataStore file named
 * auth_preferences and exposes them as a Flow of AuthPrefs. Writes go through suspend edit calls,
 * each applied as one atomic transaction, after which collectors of authPreferencesFlow receive
 * the new values. When a key is absent, reading gives -1, an empty string or false. saveUser
 * writes the whole profile except the menu, which only saveMenu sets. logOut writes those same
 * defaults back, so a logged-out store reads like an empty one.
 */
package com.cydavia.syger_mobile.datastore.auth

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.ID_EMPRESA_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.IS_SAFEGUARD_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_ADDRESS_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_ID_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_LOGO_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_MENU_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_NAME_KEY
import com.cydavia.syger_mobile.util.PreferenceKeys.Companion.USER_PASSWORD_KEY
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Keeping one instance matters because DataStore fails if two active instances open the same file
 * in one process.
 */
@Singleton
class AuthDataStoreImpl @Inject constructor(
    private val context: Application
) : AuthDataStore {

    /**
     * The delegate builds the DataStore lazily on first access and reuses it for later calls; it
     * is reached through the Application context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_preferences")

    // Read errors fall back to empty preferences; anything else is rethrown.
    val authPreferencesFlow: Flow<AuthPrefs> = context.dataStore.data.catch { exception ->
        if (exception is IOException) {
            // With empty preferences every field takes its default, so an unreadable file yields
            // the same AuthPrefs as after logOut.
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.map { mPreferences ->

        AuthPrefs(
            id = mPreferences[USER_ID_KEY] ?: -1,
            user = mPreferences[USER_KEY] ?: "",
            username = mPreferences[USER_NAME_KEY] ?: "",
            password = mPreferences[USER_PASSWORD_KEY] ?: "",
            idEmpresa = mPreferences[ID_EMPRESA_KEY] ?: -1,
            residentAddress = mPreferences[USER_ADDRESS_KEY] ?: "",
            logo = mPreferences[USER_LOGO_KEY] ?: "",
            menu = mPreferences[USER_MENU_KEY] ?: "",
            isSafeguard = mPreferences[IS_SAFEGUARD_KEY] ?: false
        )
    }

    /**
     * All eight keys are written in a single edit, so collectors never see a half-saved user; the
     * existing menu value is kept.
     */
    override suspend fun saveUser(
        id: Int,
        user: String,
        username: String,
        password: String,
        idEmpresa: Int,
        residentAddress: String,
        logo: String,
        isSafeguard: Boolean
    ) {
        context.dataStore.edit { mPreference ->
            mPreference[USER_ID_KEY] = id
            mPreference[USER_KEY] = user
            mPreference[USER_NAME_KEY] = username
            mPreference[USER_PASSWORD_KEY] = password
            mPreference[ID_EMPRESA_KEY] = idEmpresa
            mPreference[USER_LOGO_KEY] = logo
            mPreference[USER_ADDRESS_KEY] = residentAddress
            mPreference[IS_SAFEGUARD_KEY] = isSafeguard
        }
    }

    override suspend fun saveUsername(username: String) {
        context.dataStore.edit { mPreference -> mPreference[USER_NAME_KEY] = username }
    }

    override suspend fun savePassword(password: String) {
        context.dataStore.edit { mPreference -> mPreference[USER_PASSWORD_KEY] = password }
    }

    override suspend fun saveMenu(menu: IntArray) {
        // The menu is saved as text, e.g. intArrayOf(1, 2, 3) becomes "[1, 2, 3]", and the read
        // path hands that string through unparsed.
        context.dataStore.edit { mPreference -> mPreference[USER_MENU_KEY] = menu.contentToString() }
    }

    override suspend fun logOut() {
        // Writing defaults instead of removing keys still reads back as -1, "" and false, matching
        // the fallbacks in authPreferencesFlow.
        context.dataStore.edit { mPreference ->
            mPreference[USER_ID_KEY] = -1
            mPreference[USER_KEY] = ""
            mPreference[USER_NAME_KEY] = ""
            mPreference[USER_PASSWORD_KEY] = ""
            mPreference[ID_EMPRESA_KEY] = -1
            mPreference[USER_LOGO_KEY] = ""
            mPreference[USER_ADDRESS_KEY] = ""
            mPreference[USER_MENU_KEY] = ""
            mPreference[IS_SAFEGUARD_KEY] = false
        }
    }
}
