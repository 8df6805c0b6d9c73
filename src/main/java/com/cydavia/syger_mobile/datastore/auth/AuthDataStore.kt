/*
 * Declares suspending operations that store a user's identity, credentials and profile fields,
 * update the password, username or menu separately, and log out.
 */
package com.cydavia.syger_mobile.datastore.auth

interface AuthDataStore {
    suspend fun saveUser(
        id: Int,
        user: String,
        username: String,
        password: String,
        idEmpresa: Int,
        residentAddress: String,
        logo: String,
        isSafeguard: Boolean
    )
    suspend fun savePassword(password: String)
    suspend fun saveUsername(username: String)
    suspend fun saveMenu(menu: IntArray)
    suspend fun logOut()
}
