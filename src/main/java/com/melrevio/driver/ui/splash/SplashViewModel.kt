/*
 * Supplies the splash screen's data: it records the device ID, answers login and company ID checks
 * from appDataManager, and runs the version request, reporting back through SplashView.
 */
package com.melrevio.driver.ui.splash

import android.content.Context
import android.provider.Settings
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.appversionupdate.AppVersionUpdate
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.network.DriverConsumerErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashViewModel(con: Context, val splashView: SplashView) : BaseViewModel<SplashView>(con) {

    fun navigate(con: Context) {
        val deviceID = Settings.Secure.getString(con.contentResolver, Settings.Secure.ANDROID_ID)
        appDataManager.iemiId = deviceID
    }

    fun isLoggedIn():Boolean{
        return appDataManager.loggedIn
    }

    fun isCompanyIdAvailable():Boolean{
        // Any company ID other than an empty string counts as available.
        return appDataManager.companyID != ""
    }

    fun getVersionUpdate() {
        // Without a connection no request is sent and routing goes on at once, as after a failed
        // request.
        if (activityContext.get()!!.isNetworkConnected()) {
            setNView(splashView)
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where the callbacks start activities.
            val dis = appDataManager.getVersionUpdate("driver", "Android", "2.97")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<AppVersionUpdate>(navigator) {
                    override fun onSuccess(response: AppVersionUpdate) {

                        navigator.getAppVersionupdate(response)
                        navigator.hideProgress()
                    }

                    override fun onError(e: Throwable) {
                        // After the handler's default error handling, routing goes on as if no
                        // update were found.
                        super.onError(e)
                        navigator.navigateToHomeActivity()
                    }

                })
            // Passes the disposable to the base class's subscribe.
            subscribe(dis)
        } else {
            splashView.navigateToHomeActivity()
        }
    }
}
