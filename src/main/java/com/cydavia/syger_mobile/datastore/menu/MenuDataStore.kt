/*
 * Declares suspending writes that turn on a first-run flag and add or remove shortcuts; general
 * ones are removed by key, safeguard ones by map.
 */
package com.cydavia.syger_mobile.datastore.menu

import java.util.TreeMap

interface MenuDataStore {
    suspend fun turnOnFirstRun()
    suspend fun addShortcut(shortcut: TreeMap<Int, String>)
    suspend fun removeShortcut(key: Int)
    suspend fun addSafeguardShortcut(shortcut: Map<Int, String>)
    suspend fun removeSafeguardShortcut(shortcut: Map<Int, String>)
}
