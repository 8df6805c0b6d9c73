/*
 * Assembles the HTTP stack behind SygerMainService: an OkHttp client with the injected
 * UserAgentInterceptor and 60-second read and connect timeouts, wrapped in a Retrofit.Builder that
 * NetworkModule finishes with build().
 */
package com.cydavia.syger_mobile.di

import com.google.gson.Gson
import com.cydavia.syger_mobile.api.UserAgentInterceptor
import com.cydavia.syger_mobile.util.serverUrl

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object ProductionModule {

    @Singleton
    @Provides
    fun provideRetrofitBuilder(gson: Gson, userAgentInterceptor: UserAgentInterceptor): Retrofit.Builder {
        val client = OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()

        // Retrofit asks converter factories in the order added, so scalars handles String and
        // primitive bodies as plain text and only other types reach Gson.
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://api.example/gr/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
    }
}
