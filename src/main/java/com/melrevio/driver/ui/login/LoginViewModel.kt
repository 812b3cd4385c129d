/*
 * Drives the login screen. Each click handler checks the form fields held in LoginModel in a fixed
 * order and stops at the first failure with a matching error on the LoginView. If every check
 * passes and isNetworkConnected reports a connection, it sends a request through appDataManager. A
 * successful login stores the user's details and, depending on password flags in the reply, either
 * shows a password popup or loads the driver's schedule before redirecting home. Change password
 * and forgot password follow the same check-then-request pattern and report the reply's message
 * through the view.
 */
package com.melrevio.driver.ui.login

import com.melrevio.driver.util.AppConstants
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.databinding.ObservableField
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.validateEmail
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.login.UserDetails
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.Utils
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loginModel defaults to a fresh instance whose fields are lateinit, so the screen must assign
 * them before any click handler reads them.
 */
class LoginViewModel(con: Context, val loginModel: LoginModel = LoginModel()) :
    BaseViewModel<LoginView>(con) {

    /**
     * Holds the company name read once, when the view model is built.
     */
    val companyId = ObservableField<String>( appDataManager.companyName)

    /**
     * Reads appDataManager.userDetails again on each access instead of caching it.
     */
    val userDetails: UserDetails
        get() {
            return appDataManager.userDetails
        }

    fun loginClick() {
        // The view is asked to validate before the checks. Each check below shows one error and
        // returns, so only the first failing rule is reported; for example, user name "d1" with
        // password "abc" (length 3) stops at the length check.
        navigator.validateFields()

        if (loginModel.isUserNameInValid()) {
            navigator.showUserNameError()
            return
        }

        if (loginModel.isPasswordInValid()) {
            navigator.showPasswordError()
            return
        }

        if (loginModel.isPasswordLengthInValid()) {
            navigator.showNewPasswordLengthError()
            return
        }

        // The !! throws NullPointerException if activityContext no longer yields a context.
        login(activityContext.get()!!)
    }

    fun changeCompanyIdClick() {
        navigator.changeCompanyId()
    }

    fun forgotPasswordClick() {
        navigator.redirectToForgotPassword()
    }

    fun login(context: Context) {

        if (context.isNetworkConnected()) {
            navigator.showProgress()
            navigator.loginStart()
            val deviceName = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val os_version = Build.VERSION.RELEASE.toString()
            // The typed password is passed through Utils.getMD5Password and only that result is
            // sent, while loginModel keeps the typed value.
            val decryptPassword = com.melrevio.driver.util.Utils.getMD5Password(loginModel.password)

            Log.e("Device Details", "Name:-" + deviceName + " Manu----" + manufacturer + " OS----" + os_version + " ApiVersion---v9 Code--57 Name--2.97 Username-->"+loginModel.userName+" APP_MODE---driver getCompanyID()->>"+appDataManager.companyID+ " DEVICE_TYPE-->Android DeviceID-->"+appDataManager.deviceID)

            // The request runs on the io scheduler and its result arrives on the Android main
            // thread, so onSuccess can update the view directly. The last three strings are fixed
            // values sent with every login.
            val observer =
                appDataManager.login(loginModel.userName, decryptPassword, "driver",
                    "driver", appDataManager.companyID, "Android", appDataManager.deviceID, manufacturer, deviceName, os_version,
                    "v9", "2.97", "57")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumer<UserDetails>(navigator) {
                        override fun onSuccess(response: UserDetails) {
                            navigator.hideProgress()
                            navigator.loginCompleted()
                            // Status "1" stores the login and continues below. "-10" stores the
                            // user id and opens the change-password popup with true, and "0" shows
                            // the server message. Any other status only ends the loading state.
                            if (response.getApiStatus().equals("1")) {
                                appDataManager.userName = loginModel.userName
                                appDataManager.password = loginModel.password
                                // The reply is saved as JSON before loadDriverSchedule runs, and
                                // that method reads today from appDataManager.userDetails.
                                appDataManager.setUserDetails(gson.toJson(response).toString())
                                appDataManager.userId = response.id
                                appDataManager.setCovidShown(true)
                                appDataManager.setCovidScreen(response.covid_screen)
                                // The driver-manager flag is set only for "y" in any letter case;
                                // any other value leaves whatever flag was stored before
                                // unchanged.
                                if (response.ismanager.toLowerCase().equals("y")) {
                                    appDataManager.setIsDriverManager(true)
                                }
                                // With forgetpassword "N", a passwordexpiresin of exactly "7"
                                // shows the expiry popup and skips the schedule load. "Y" shows
                                // the change-password popup, and null data or any other value does
                                // nothing more.
                                if (response.data?.forgetpassword.equals("N")) {
                                    if (response.data?.passwordexpiresin.equals("7")) {
                                        navigator.showPasswordExpiryPopup()
                                    } else {
                                        // A null, blank or literal "null" thumbnail falls back to
                                        // a default server image; otherwise the photo field, not
                                        // photothumb, is stored as the driver picture.
                                        if (response.data?.photothumb.isNullOrBlank() || response.data!!.photothumb.toLowerCase() == "null") {
                                            appDataManager.setDriverPic(AppConstants.serverUrl("https://dev.driver-app.example/resources/uploads/development_uploads/5c68fba59846386a1b80efecb0c6d093.png"))
                                        } else {
                                            if (response.data.photothumb.isNotBlank()) {
                                                val driverPic = response.data.photo
                                                appDataManager.setDriverPic(driverPic)
                                            } else {
                                                appDataManager.setDriverPic(AppConstants.serverUrl("https://dev.driver-app.example/resources/uploads/development_uploads/5c68fba59846386a1b80efecb0c6d093.png"))
                                            }
                                        }
                                        // The schedule load runs only on this path, and only it
                                        // leads to redirectToHome.
                                        loadDriverSchedule(context)
                                    }
                                } else {
                                    if (response.data?.forgetpassword.equals("Y")) {
                                        navigator.showChangePasswordPopup()
                                    }
                                }
                            } else if (response.getApiStatus().equals("-10")) {
                                // The user id is stored here so that changePasswordClick can send
                                // it for the forced change.
                                appDataManager.userId = response.id
                                navigator.showChangePasswordPopup(true)
                            } else if (response.getApiStatus().equals("0")) {

                                navigator.showLoginFailure(response.getApiMessage())
                            }
                        }

                    })
            subscribe(observer)
        } else {
            // Offline path: ends the loading state and shows the no-internet error without sending
            // a request.
            navigator.loginCompleted()
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    fun loadDriverSchedule(context: Context) {
        if (context.isNetworkConnected()) {
            navigator.showProgress()
            navigator.loginStart()
            // No subscribeOn or observeOn is applied here, so threading follows the observable
            // returned by CommonApi.getDriverScheduleByDate.
            val observer = CommonApi.getDriverScheduleByDate(appDataManager,appDataManager.userDetails.today)
                .subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        navigator.loginCompleted()
                        // Both branches save the reply and go home; a status other than "1" also
                        // sets noSchedules and keeps the reply's message.
                        if (response.getApiStatus().equals("1")) {
                            appDataManager.noSchedules = false
                            appDataManager.saveDriverSchedule(response)
                            navigator.redirectToHome()
                        } else {
                            appDataManager.noSchedules = true
                            appDataManager.noSchedulesErrorMessage = response.message
                            appDataManager.saveDriverSchedule(response)
                            navigator.redirectToHome()
                        }
                    }
                })
            subscribe(observer)
        } else {
            navigator.loginCompleted()
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    fun changePasswordClick() {
        // Checks run in order and stop at the first failure: each field's emptiness, then each
        // field's length, then equality. For example, "secret1" and "secret2" pass the length
        // checks but fail the match check.
        if (loginModel.isNewPasswordInValid()) {
            navigator.showNewPasswordError()
            return
        }

        if (loginModel.isConfirmNewPasswordInValid()) {
            navigator.showConfirmNewPasswordError()
            return
        }

        if (loginModel.isNewPasswordLengthInValid()) {
            navigator.showNewPasswordLengthError()
            return
        }

        if (loginModel.isConfirmNewPasswordLengthInValid()) {
            navigator.showConfirmNewPasswordLengthError()
            return
        }

        if (loginModel.isPasswordsNotSame()) {
            navigator.showPasswordsMatchError()
            return
        }

        // The request sends appDataManager.userId, which login sets on status "1" or "-10", so the
        // id comes from the latest login reply that set it.
        if (activityContext.get()!!.isNetworkConnected()) {
            val decryptPassword = Utils.getMD5Password(loginModel.newPassword)
            val observable =
                appDataManager.changePassword("driver", appDataManager.companyID,
                    appDataManager.userId, appDataManager.deviceID,
                    "Android", decryptPassword, "driver")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object :
                        DriverConsumer<BaseCommonResponse>(navigator) {
                        override fun onSuccess(response: BaseCommonResponse) {
                            // Only statuses "1" and "0" are reported; any other status leaves the
                            // view unchanged, and no progress indicator is shown for this request.
                            if (response.getApiStatus().equals("1")) {
                                navigator.showPasswordChangeSucess(response.getApiMessage())
                            } else if (response.getApiStatus().equals("0")) {
                                navigator.showPasswordChangeFailure(response.getApiMessage())
                            }
                        }
                    })
            subscribe(observable)
        } else {
            navigator.noInternetError()
        }
    }

    fun forgotPassword() {
        // The empty check runs before validateEmail, and either failure returns before the network
        // check.
        if (loginModel.isEmailInValid()) {
            navigator.showEmailError()
            return
        }
        if (loginModel.email.validateEmail()) {
            navigator.showEmailInValid()
            return
        }

        if (activityContext.get()!!.isNetworkConnected()) {
            val observable =
                appDataManager.forgotPassword(loginModel.email, "driver", appDataManager.companyID,
                    appDataManager.deviceID, "Android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object :
                        DriverConsumer<BaseCommonResponse>(navigator) {
                        override fun onSuccess(response: BaseCommonResponse) {
                            // Any status other than "1" is reported as a failure with the server
                            // message.
                            if (response.getApiStatus().equals("1")) {
                                navigator.showForgotPasswordMessage(response.getApiMessage())
                            } else {
                                navigator.showForgotPasswordFailureMessage(response.getApiMessage())
                            }
                        }
                    })
            subscribe(observable)
        } else {
            navigator.noInternetError()
        }
    }

}
