/*
 * Shared ViewModel base holding the app data manager, a navigator back to the view, a loading flag
 * and an RxJava disposable bag. Requests are wrapped in subscribe so that clearSubscriptions,
 * which BaseFragment calls when its view is destroyed or it detaches, disposes them together. The
 * navigator is lateinit and must be set before logoutNow or getLogEmail run, because both hand it
 * to DriverConsumer. BaseFragment sets it in onViewCreated.
 */
package com.melrevio.driver.ui.base

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.log.LogGetEmail
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.widget.tripswidget.WidgetDataUpdateService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * If no AppDataManager is passed, one is built from the given context.
 */
open class BaseViewModel<N : BaseNavigator>(con: Context, val appDataManager: AppDataManager = AppDataManager(con)) : ViewModel() {
    private val mIsLoading: ObservableBoolean = ObservableBoolean(false)
    lateinit var navigator: N
    val subscriptions: CompositeDisposable = CompositeDisposable()
    var activityContext: WeakReference<Context>
    val gson: Gson = Gson()
    var context: Context


    init {
        activityContext = WeakReference(con)
        context = con
    }

    fun getIsLoading(): ObservableBoolean {
        return mIsLoading
    }

    fun setIsLoading(isLoading: Boolean) {
        mIsLoading.set(isLoading)
    }

    fun setNView(view: N) {
        navigator = view
    }

    fun getNView(): N {
        return navigator
    }

    /**
     * Returns the same disposable it adds, so a request can be wrapped inline.
     */
    fun subscribe(disposable: Disposable): Disposable {
        subscriptions.add(disposable)
        return disposable
    }

    /**
     * clear, unlike dispose, leaves the bag usable, so new requests can be added after the view is
     * recreated.
     */
    fun clearSubscriptions() {
        subscriptions.clear()
    }

    /**
     * Logs the user out by calling the API, then clears the saved data and opens the login screen.
     */
    fun logoutNow() {
        val response: Observable<BaseCommonResponse> = CommonApi.logoutStatus(appDataManager)
        subscribe(response.subscribeWith(object : DriverConsumer<BaseCommonResponse>(navigator) {
            // Widget work is stopped, preferences are wiped and the login screen opens only after
            // a successful response; errors go to DriverConsumer.
            override fun onSuccess(response: BaseCommonResponse) {
                WidgetDataUpdateService.logoutWork()
                appDataManager.clearPreference()
                navigator.goToLoginScreen()
            }
        }))
    }

    /**
     * Method to get developers Email to send the logs.
     */
    fun getLogEmail() {
        // When offline, no request is made and nothing is reported.
        if (context.isNetworkConnected()) {
            // Fetches on the IO scheduler and delivers on the main thread, where the consumer's
            // callbacks run.
            subscribe(appDataManager.getSupportEmail()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumer<LogGetEmail>(navigator) {
                        override fun onSuccess(response: LogGetEmail) {
                            response.dev_support_email
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }
                    }))
        }
    }
}
