/*
 * Checks a company id against the server through AppDataManager and stores the returned company
 * details. The request runs on the IO scheduler and reports back on the main thread. Failures go
 * to DriverConsumerErrorHandler.
 */
package com.melrevio.driver.ui.companylogin

import android.content.Context
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.companylogin.CompanyDetails
import com.melrevio.driver.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

class CompanyLoginViewModel(con: Context, val companyLoginView: CompanyLoginView): BaseViewModel<CompanyLoginView>(con) {


    /**
     * This only forwards to the view, which validates the input before calling companyLogin.
     */
    fun companyLoginClick(){
     this.navigator.companyLogin()
    }

    fun companyLogin(companyId: String) {
        // This throws if the activity context has already been released. When offline, no request
        // is made and the Go button is never disabled.
        if(activityContext.get()!!.isNetworkConnected()) {
            this.setNView(this.companyLoginView)
            navigator.showProgress()
            navigator.companyLoginStart()
            subscribe(
                appDataManager.companyLogin(companyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<CompanyDetails>(navigator) {
                        override fun onSuccess(response: CompanyDetails) {
                            this@CompanyLoginViewModel.navigator.hideProgress()
                            this@CompanyLoginViewModel.navigator.companyLoginEnd()
                            // Company name, id and dispatch phone are saved before redirecting, so
                            // the login screen can read them.
                            this@CompanyLoginViewModel.appDataManager.companyName = response.companyName
                            this@CompanyLoginViewModel.appDataManager.companyID = response.companyid
                            this@CompanyLoginViewModel.appDataManager.setDispatchPhoneNo(response.dispatchPhone)
                            this@CompanyLoginViewModel.navigator.redirectToLogin()
                        }

                    }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }
}
