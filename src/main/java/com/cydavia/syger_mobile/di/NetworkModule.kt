/*
 * Turns the Retrofit.Builder from ProductionModule into the SygerMainService API; build() runs
 * once because this provider is a singleton.
 */
package com.cydavia.syger_mobile.di

import com.cydavia.syger_mobile.api.SygerMainService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object NetworkModule {

    @Singleton
    @Provides
    fun providesSygerMainService(retrofitBuilder: Retrofit.Builder): SygerMainService {
        return retrofitBuilder
            .build()
            .create(SygerMainService::class.java)
    }
}
