/*
 * Opens the single Room AppDatabase and hands out its two DAOs; both DAO providers receive that
 * same singleton database, so they work on one shared instance.
 */
package com.cydavia.syger_mobile.di

import android.app.Application

import androidx.room.Room

import com.cydavia.syger_mobile.persistence.AccountPropertiesDao
import com.cydavia.syger_mobile.persistence.AppDatabase
import com.cydavia.syger_mobile.persistence.AuthTokenDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object CacheModule {

    @Singleton
    @Provides
    fun provideAppDb(app: Application): AppDatabase {
        return Room
            .databaseBuilder(app,AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration() // rebuild the database when the schema changes
            .build()
    }

    /**
     * Singleton-scoped, so every injection site gets the same DAO object from the shared database.
     */
    @Singleton
    @Provides
    fun provideAuthTokenDao(db: AppDatabase): AuthTokenDao{
        return db.getAuthTokenDao()
    }

    @Singleton
    @Provides
    fun provideAccountPropertiesDao(db: AppDatabase): AccountPropertiesDao{
        return db.getAccountPropertiesDao()
    }
}
