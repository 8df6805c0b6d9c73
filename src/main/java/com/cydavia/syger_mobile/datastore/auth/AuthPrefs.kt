/*
 * Holds one snapshot of the stored user fields, with the menu kept as a single String.
 */
package com.cydavia.syger_mobile.datastore.auth

data class AuthPrefs(
    val id: Int,
    val user: String,
    val username: String,
    val password: String,
    val idEmpresa: Int,
    val residentAddress: String,
    val logo: String,
    val menu: String,
    val isSafeguard: Boolean
)
