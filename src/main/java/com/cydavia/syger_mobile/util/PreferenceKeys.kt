/*
 * Holds the fixed names used to store app settings: plain string constants that name preference
 * stores or entries, and typed DataStore keys whose type (boolean, int or string) fixes what value
 * each entry can hold. Code that reads and writes a preference must use the same key object and
 * type, or it will not find the stored value.
 */
package com.cydavia.syger_mobile.util

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey

class PreferenceKeys{

    companion object{

        const val USER_PREFERENCES_NAME = "user_preferences"

        const val APP_PREFERENCES = "com.cydavia.syger_mobile.APP_PREFERENCES"
        const val PREVIOUS_AUTH_USER = "com.cydavia.syger_mobile.PREVIOUS_AUTH_USER"

        const val PREVIOUS_AUTH_USUARIO = "com.cydavia.syger_mobile.PREVIOUS_AUTH_ID_USUARIO"
        const val PREVIOUS_AUTH_CONTRAS = "com.cydavia.syger_mobile.PREVIOUS_AUTH_CONTRAS"
        const val PREVIOUS_AUTH_FKIDEMPRESA = "com.cydavia.syger_mobile.PREVIOUS_AUTH_FKIDEMPRESA"
        const val PREVIOUS_AUTH_FKIDUSUARIO = "com.cydavia.syger_mobile.PREVIOUS_AUTH_FKIDUSUARIO"

        const val AUTH_PREFERENCES_NAME = "auth_preferences"

        const val MENU_PREFERENCES_NAME = "menu_preferences"

        /**
         * DataStore matches keys by name, so renaming any string here makes values already stored
         * under the old name unreachable.
         */
        val DARK_THEME_KEY = booleanKey("dark_theme_key")
        val SHORTCUTS_MENU_FIRST_RUN_KEY = booleanKey("shortcuts_menu_first_run_key")

        val RESIDENT_SHORTCUTS_MENU_KEY = stringKey("resident_shortcuts_menu_key")
        val SAFEGUARD_SHORTCUTS_MENU_KEY = stringKey("safeguard_shortcuts_menu_key")

        /**
         * The user id and company id are stored as ints, and the other user fields are stored as
         * strings.
         */
        val USER_ID_KEY = intKey("user_id_key")
        val USER_KEY = stringKey("user_key")
        val USER_NAME_KEY = stringKey("user_name_key")
        val USER_PASSWORD_KEY = stringKey("user_password_key")
        val ID_EMPRESA_KEY = intKey("id_empresa_key")
        val USER_LOGO_KEY = stringKey("user_logo_key")
        val USER_ADDRESS_KEY = stringKey("user_address_key")
        val USER_MENU_KEY = stringKey("user_menu_key")

        val IS_SAFEGUARD_KEY = booleanKey("is_safeguard_key")

    }
}
