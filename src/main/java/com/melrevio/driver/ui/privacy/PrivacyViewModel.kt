/*
 * Fetches the privacy policy for the stored company, user and device, and reports progress, the
 * result and errors to the PrivacyView navigator. The request runs on the io scheduler and its
 * result arrives on the main thread. The resulting subscription is handed to subscribe.
 */
package com.melrevio.driver.ui.privacy

import android.content.Context

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.privacy.Privacy
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrivacyViewModel(con: Context) : BaseViewModel<PrivacyView>(con) {

    fun loadWebservice() {

        // Without a network connection no request is made; the navigator gets a no-internet error
        // and the loader is hidden.
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            val privacyWebservice: Observable<Privacy> = appDataManager.getPrivacyPolicy(
                    appDataManager.companyID,
                    appDataManager.userId,
                    appDataManager.deviceID, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            val privacyObserver = privacyWebservice
                    .subscribeWith(object : DriverConsumerErrorHandler<Privacy>(navigator){
                        override fun onSuccess(response: Privacy) {
                            // The loader is hidden before the response is handed over, so the
                            // fragment can start its own WebView loading afterwards.
                            navigator.hideProgress()
                            navigator.onPrivacyLoadCompleted(response)
                        }

                    })

            subscribe(privacyObserver)
        } else {
            navigator.noInternetError()
            navigator.hideProgress()
        }

    }

}
