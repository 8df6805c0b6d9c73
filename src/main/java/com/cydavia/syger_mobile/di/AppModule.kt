/*
 * Supplies app-wide singletons: a Gson for the network layer, a UserAgentInterceptor, and a Glide
 * RequestManager that takes this module's RequestOptions as its defaults, so every image load
 * shares one placeholder and one error image.
 */
package com.cydavia.syger_mobile.di

import android.app.Application

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cydavia.syger.R
import com.cydavia.syger_mobile.api.UserAgentInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {


    @Singleton
    @Provides
    fun provideGsonBuilder(): Gson{
        // Only fields marked @Expose are serialized or parsed, and characters such as < and & stay
        // literal instead of becoming unicode escapes.
        return GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .disableHtmlEscaping()
            .create();
    }

    @Singleton
    @Provides
    fun provideUserAgentInterceptor(): UserAgentInterceptor{
        return UserAgentInterceptor("")
    }

    @Singleton
    @Provides
    fun provideRequestOptions(): RequestOptions {
        return RequestOptions()
            .placeholder(R.drawable.default_image)
            .error(R.drawable.logo_syger_android)
    }


    @Singleton
    @Provides
    fun provideGlideInstance(application: Application, requestOptions: RequestOptions): RequestManager {
        return Glide.with(application)
            .setDefaultRequestOptions(requestOptions)
    }
}
