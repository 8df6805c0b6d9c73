/*
 * Room database holding the AuthToken and AccountProperties tables; Room generates this class and
 * both DAO getters, and a schema change needs a higher version.
 */
package com.cydavia.syger_mobile.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.models.AuthToken

@Database(entities = [AuthToken::class, AccountProperties::class], version = 1)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getAuthTokenDao(): AuthTokenDao

    abstract fun getAccountPropertiesDao(): AccountPropertiesDao

    companion object {
        const val DATABASE_NAME = "syger_db"
    }

}
