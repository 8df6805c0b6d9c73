/*
 * Room access to auth_token rows: insert a token row, overwrite or clear the token for an
 * idUsuario, and read that row back.
 */
package com.cydavia.syger_mobile.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cydavia.syger_mobile.models.AuthToken

@Dao
interface AuthTokenDao {
    /**
     * Returns -1 when a conflict leaves the existing row in place.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(authToken: AuthToken) : Long

    @Query("UPDATE auth_token SET token = :newPass WHERE idUsuario = :idUsuario")
    suspend fun updateTokenData(idUsuario: Int, newPass: String)

    @Query("SELECT * FROM auth_token WHERE idUsuario = :idUsuario")
    suspend fun searchByIdUsuario(idUsuario: Int): AuthToken

    @Query("UPDATE auth_token SET token = null WHERE idUsuario = :idUsuario")
    suspend fun nullifyToken(idUsuario: Int): Int

}
