/*
 * Holds one shortcut: label, value, icon, optional navigation ids, argument bundle, flag and
 * color.
 */
package com.cydavia.syger_mobile.models

import android.os.Bundle

data class Shortcut(
    val title: String,
    val value: Int,
    val menuItem: Int?,
    val direction: Int? = null,
    val bundle: Bundle? = null,
    val isSafeguard: Boolean? = null,
    val icon : Int,
    val color : Int? = null
)
