/*
 * Holds two TreeMaps of shortcuts, so each iterates in ascending key order.
 */
package com.cydavia.syger_mobile.datastore.menu

import java.util.TreeMap

data class MenuPreferences(
    val residentShortcuts: TreeMap<Int, String>,
    val safeguardShortcuts: TreeMap<Int, String>
)
