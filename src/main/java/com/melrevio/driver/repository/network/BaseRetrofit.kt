/*
 * Builds three Retrofit instances that share a lenient Gson converter and the RxJava 2 call
 * adapter. They differ only in base URL and client. The two app service endpoints use the
 * 15-second keyed client, and the vehicle tracking endpoint uses the token client. Each base URL
 * passes through AppConstants.serverUrl before use.
 */
package com.melrevio.driver.repository.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melrevio.driver.util.AppConstants
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRetrofit : BaseOkHttp() {
    fun gsonBuilder(): Gson {
        // Lenient parsing lets Gson accept loosely formed JSON instead of throwing.
        return GsonBuilder().setLenient().create()
    }

    fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppConstants.serverUrl("https://api.example/appservice/webservicesV9/"))
            .client(provideOKHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun buildRetrofitJson(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppConstants.serverUrl("https://api.example/index.php/apiv9/"))
            .client(provideOKHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    fun buildRetrofitVehicleTrackingJson(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppConstants.serverUrl("https://api.samsara.com/fleet/vehicles/"))
            .client(provideSamsaraAuthOKHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
