/*
 * Builds the two OkHttp clients that the Retrofit builders in BaseRetrofit use. One client has
 * fixed 15-second timeouts and adds an X-API-KEY header. The other has 120-second timeouts and
 * also adds a bearer token read from the saved driver schedule. Both clients share the same debug
 * check, so full body logging is attached only when the installed app carries the debuggable flag.
 * Each call builds a new client, and nothing is cached between calls.
 */
package com.melrevio.driver.repository.network

import android.content.pm.ApplicationInfo
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.repository.AppDataManager
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

open class BaseOkHttp {

    fun provideOKHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Control timeouts
        builder.addInterceptor(provideBasicAuthInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        // Logging is added after the auth interceptor, so the logged requests already carry the
        // added header.
        if (isDebuggableBuild()) {
            builder.addInterceptor(provideHttpLoggingInterceptor())
        }
        return builder.build()
    }
    /**
     * Same structure as provideOKHttpClient, but it uses the token interceptor and the longer
     * NETWORK_CONNECTION_TIMEOUT.
     */
    fun provideSamsaraAuthOKHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Control timeouts
        builder.addInterceptor(provideSamsaraAuthBasicAuthInterceptor())
                .connectTimeout(NETWORK_CONNECTION_TIMEOUT,
                        TimeUnit.SECONDS)
                .readTimeout(NETWORK_CONNECTION_TIMEOUT,
                        TimeUnit.SECONDS)
                .writeTimeout(NETWORK_CONNECTION_TIMEOUT,
                        TimeUnit.SECONDS)

        if (isDebuggableBuild()) {
            builder.addInterceptor(provideHttpLoggingInterceptor())
        }
        return builder.build()
    }

    /**
     * Seconds, so 120 means two minutes for connect, read and write alike on the token client.
     */
    val NETWORK_CONNECTION_TIMEOUT: Long = 120

    private fun isDebuggableBuild(): Boolean {
        // With no application context the build counts as non-debuggable, so no logging
        // interceptor is added.
        val context = MelreVioDriverApp.applicationContext() ?: return false
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs headers and full request and response bodies, which is why it is limited to
        // debuggable builds.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor

    }

    private fun provideBasicAuthInterceptor(): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            val requestBuilder: Request.Builder =
                original.newBuilder().addHeader("X-API-KEY", "YOUR_API_KEY")

            val request = requestBuilder.build()
            chain.proceed(request)
        }
    }
    private fun provideSamsaraAuthBasicAuthInterceptor(): Interceptor {
        return Interceptor { chain ->
            val appDataManager = AppDataManager(MelreVioDriverApp.applicationContext()!!.applicationContext)
            val samsaraApiToken = appDataManager.getSchedules()?.samsara_api_token?.toString()
            val original = chain.request()
            val requestBuilder: Request.Builder =
                original.newBuilder().addHeader("X-API-KEY", "YOUR_API_KEY")
            // With no stored token, the request goes out with only the API key header.
            if (samsaraApiToken != null) {
                requestBuilder.addHeader("Authorization", "Bearer $samsaraApiToken")
            }

            val request = requestBuilder.build()
            chain.proceed(request)
        }
    }

    companion object
}
