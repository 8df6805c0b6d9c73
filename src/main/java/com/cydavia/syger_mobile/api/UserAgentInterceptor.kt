/*
 * OkHttp interceptor that sets a User-Agent header on every request passing through it.
 */
package com.cydavia.syger_mobile.api

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The JVM's http.agent property is used when set; the constructor value is only a
        // fallback.
        val headerValue = System.getProperty("http.agent") ?: userAgent
        // header() replaces any User-Agent already on the request instead of adding a second one.
        val requestWithUserAgent = originalRequest.newBuilder()
            .header("User-Agent", headerValue)
            .build()
        return chain.proceed(requestWithUserAgent)
    }
}
