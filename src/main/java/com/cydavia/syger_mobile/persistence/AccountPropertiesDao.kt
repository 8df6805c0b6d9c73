/*
 * Room reads and writes account_properties rows here: inserts that keep or replace a conflicting
 * row, an update of the user and company fields keyed by idUsuario, and single-row lookups; each
 * call suspends.
 */
package com.cydavia.syger_mobile.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cydavia.syger_mobile.models.AccountProperties

@Dao
interface AccountPropertiesDao {

    /**
     * Returns the new rowId, or -1 if a conflict left the existing row untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(accountProperties: AccountProperties): Long

    /**
     * On a conflict Room deletes the existing row first, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndReplace(accountProperties: AccountProperties): Long

    /**
     * Matches on idUsuario and rewrites it with the same value; if no row has that id, nothing
     * changes and the caller is not told.
     */
    @Query("""
        UPDATE account_properties
        SET idUsuario = :idUsuario,
            usuario = :usuario,
            idEmpresa = :idEmpresa,
            empresa = :empresa,
            color1 = :color1,
            logo = :logo,
            direccion = :direccion,
            ciudad = :ciudad,
            estado = :estado,
            esGuardia = :esGuardia
        WHERE idUsuario = :idUsuario
        """)
    suspend fun updateUserData(
        idUsuario: Int,
        usuario: String,
        idEmpresa: Int,
        empresa: String,
        color1: String,
        logo: String,
        direccion: String,
        ciudad: String,
        estado: String,
        esGuardia: Int
    )

    @Query("SELECT * FROM account_properties WHERE idUsuario = :idUsuario")
    suspend fun searchByIdUsuario(idUsuario: Int): AccountProperties

    @Query("SELECT * FROM account_properties WHERE idUsuario = :idUsuario")
    suspend fun searchByIdUsuario2(idUsuario: Int): AccountProperties

    @Query("SELECT * FROM account_properties WHERE usuario = :usuario")
    suspend fun searchByUsuario(usuario: String): AccountProperties
}
