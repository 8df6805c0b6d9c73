/*
 * Keeps two shortcut menus as Gson JSON strings in a Preferences DataStore, a resident map and a
 * safeguard map both keyed by Int, along with a first-run flag. menuPreferencesFlow parses both
 * strings into sorted TreeMaps on every DataStore emission. While the flag is true, it also folds
 * in default shortcuts and persists them through turnOffFirstRun, which clears the flag. Each add
 * and remove method reads, changes and rewrites one JSON string inside a single edit transaction,
 * so every write causes a fresh emission of the flow. turnOnFirstRun sets the flag again so that
 * the next emission re-applies the defaults.
 */
package com.cydavia.syger_mobile.datastore.menu

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydavia.syger_mobile.util.PreferenceKeys
import java.io.IOException
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class MenuDataStoreImpl @Inject constructor(private val context: Application) : MenuDataStore {

    /**
     * The delegate creates the DataStore file "menu_preferences", and every method reaches it
     * through the injected Application context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "menu_preferences")

    /**
     * Only an IOException is swallowed, and reading then continues with empty preferences. There a
     * missing flag counts as a first run, so the defaults are shown and written again. Any other
     * error ends the flow.
     */
    val menuPreferencesFlow: Flow<MenuPreferences> = context.dataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map {
            val gson = Gson()
            // A store with no flag yet is treated as fresh, so the defaults apply.
            val firstRun = it[PreferenceKeys.SHORTCUTS_MENU_FIRST_RUN_KEY] ?: true
            val residentString = it[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] ?: ""
            val safeguardString = it[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] ?: ""

            // Gson returns null for an empty string, so a missing key falls back to an empty
            // TreeMap. The TypeToken keeps the Int key type, turning JSON keys such as "3" back
            // into ints, and the TreeMap then orders the entries by key.
            val residentShortcuts: TreeMap<Int, String> =
                gson.fromJson(
                    residentString,
                    object : TypeToken<TreeMap<Int, String>>() {}.type
                ) ?: TreeMap()
            val safeguardShortcuts: TreeMap<Int, String> =
                gson.fromJson(
                    safeguardString,
                    object : TypeToken<TreeMap<Int, String>>() {}.type
                ) ?: TreeMap()

            Timber.d("MenuDataStoreImpl, firstRun: $firstRun")
            val residentDefaults = mapOf(
                1 to "Mis Pagos",
                3 to "Mi Estado de Cuenta",
            )

            val safeguardDefaults = mapOf(
                15 to "Leer QR",
                16 to "Acceso Invitados",
            )
            // Defaults overwrite any stored entries with the same keys (1, 3, 15, 16). Writing the
            // maps and the flag makes DataStore emit again; that emission reads false, so this
            // branch runs once per reset.
            if (firstRun) {
                Timber.d("MenuDataStoreImpl, ENTROOOO")
                // Home shows, adds and removes the resident map alone, a guard's too: the guard's
                // defaults go there as well, and each user's menu prunes what is not theirs.
                residentShortcuts.putAll(residentDefaults + safeguardDefaults)
                safeguardShortcuts.putAll(safeguardDefaults)
                // Example: a stored resident map {2:"X", 3:"Y"} is returned now as {1, 2:"X",
                // 3:"Mi Estado de Cuenta", 15, 16}. turnOffFirstRun suspends this transform until
                // the same merge is written.
                turnOffFirstRun(residentDefaults + safeguardDefaults, safeguardDefaults)
            }

            MenuPreferences(
                residentShortcuts,
                safeguardShortcuts
            )
        }

    /**
     * The merge reads the maps inside the edit rather than from the flow's snapshot, so a write
     * committed in between is kept. With plus, the defaults win on equal keys. The stored JSON may
     * lose key order, but it is sorted again when read back into a TreeMap.
     */
    private suspend fun turnOffFirstRun(residentDefaults: Map<Int, String>, safeguardDefaults: Map<Int, String>) {
        context.dataStore.edit { preferences ->
            // The defaults are stored too, merged into what is stored now, so they outlast this run.
            val gson = Gson()
            val type = object : TypeToken<TreeMap<Int, String>>() {}.type
            val resident: TreeMap<Int, String> = gson.fromJson(preferences[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] ?: "", type) ?: TreeMap()
            val safeguard: TreeMap<Int, String> = gson.fromJson(preferences[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] ?: "", type) ?: TreeMap()
            preferences[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] = gson.toJson(resident.plus(residentDefaults))
            preferences[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] = gson.toJson(safeguard.plus(safeguardDefaults))
            preferences[PreferenceKeys.SHORTCUTS_MENU_FIRST_RUN_KEY] = false
        }
    }

    /**
     * Merges the given entries into the resident map, and an entry with an existing key replaces
     * it. Example: a stored {1:"A"} plus {1:"B", 4:"C"} writes {1:"B", 4:"C"}.
     */
    override suspend fun addShortcut(shortcut: TreeMap<Int, String>) {
        Timber.d("MenuDataStore, addShortcut: ${shortcut.values}")
        context.dataStore.edit {
            val gson = Gson()
            val residentString = it[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] ?: ""
            val residentShortcuts: TreeMap<Int, String>? =
                gson.fromJson(
                    residentString,
                    object : TypeToken<TreeMap<Int, String>>() {}.type
                )
            // With nothing stored, parsing yields null and the result is just the given entries.
            val finalMap = residentShortcuts?.plus(shortcut) ?: TreeMap<Int, String>().plus(shortcut)
            val mapJson = gson.toJson(finalMap).toString()
            it[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] = mapJson
        }
    }

    /**
     * Copies every entry except key into a new map and writes that back. An absent key rewrites
     * the map unchanged, and an empty store gets "{}".
     */
    override suspend fun removeShortcut(key: Int) {
        Timber.d("MenuDataStore, removeShortcut: $key")
        context.dataStore.edit {
            val gson = Gson()
            val residentString = it[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] ?: ""
            val residentShortcuts: TreeMap<Int, String>? =
                gson.fromJson(
                    residentString,
                    object : TypeToken<TreeMap<Int, String>>() {}.type
                )
            val finalMap = TreeMap<Int, String>()
            residentShortcuts?.let {
                for (entry in it) {
                    if (entry.key != key) {
                        finalMap[entry.key] = entry.value
                    }
                }
                it.clear()
            }
            val mapJson = gson.toJson(finalMap).toString()
            it[PreferenceKeys.RESIDENT_SHORTCUTS_MENU_KEY] = mapJson
        }
    }

    /**
     * Applies the same merge as addShortcut to the safeguard map, which is read as a plain Map
     * rather than a TreeMap. Given entries override stored ones with equal keys.
     */
    override suspend fun addSafeguardShortcut(shortcut: Map<Int, String>) {
        Timber.d("MenuDataStore, addSafeguardShortcut: ${shortcut.values}")
        context.dataStore.edit {
            val gson = Gson()
            val safeguardString = it[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] ?: ""
            val safeguardShortcuts: Map<Int, String>? =
                gson.fromJson(
                    safeguardString,
                    object : TypeToken<Map<Int, String>>() {}.type
                )

            val finalMap = safeguardShortcuts?.plus(shortcut) ?: mapOf<Int, String>().plus(shortcut)
            val mapJson = gson.toJson(finalMap).toString()
            it[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] = mapJson
        }
    }

    override suspend fun removeSafeguardShortcut(shortcut: Map<Int, String>) {
        Timber.d("MenuDataStore, removeSafeguardShortcut: ${shortcut.values}")
        context.dataStore.edit {
            val gson = Gson()
            val safeguardString = it[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] ?: ""
            // With nothing stored, the edit returns early and writes nothing. Only the keys of
            // shortcut matter, and its values are ignored.
            val safeguardShortcuts: MutableMap<Int, String> =
                gson.fromJson(
                    safeguardString,
                    object : TypeToken<Map<Int, String>>() {}.type
                )
                    ?: return@edit
            Timber.d("MenuDataStore, removeSafeguardShortcut: ${shortcut.keys}")
            // remove gives back the removed value, or null for an absent key.
            val finalShortcut = shortcut.keys.map { key -> safeguardShortcuts.remove(key) }
            Timber.d("MenuDataStore, removeSafeguardShortcut, shortcuts: $safeguardShortcuts")
            Timber.d("MenuDataStore, removeSafeguardShortcut, finalShortcut: $finalShortcut")
            val mapJson = gson.toJson(safeguardShortcuts).toString()
            it[PreferenceKeys.SAFEGUARD_SHORTCUTS_MENU_KEY] = mapJson
        }
    }

    /**
     * The next emission of menuPreferencesFlow sees true and merges the defaults again, while user
     * entries on other keys stay.
     */
    override suspend fun turnOnFirstRun() {
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.SHORTCUTS_MENU_FIRST_RUN_KEY] = true
        }
    }
}
