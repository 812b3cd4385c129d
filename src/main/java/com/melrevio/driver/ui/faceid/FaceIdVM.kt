/*
 * Runs the logic for the driver sign-in screen. login sends the stored credentials, branches on
 * the api status that comes back and, on a normal success, stores the user data and moves on to
 * loadDriverSchedule, which saves the schedule and sends the view home. changePasswordClick checks
 * the FaceIdModel fields in a fixed order before it calls the change-password endpoint.
 * showBiometricPrompt builds the callback that the view hands to the biometric system. All state
 * is read from and written to appDataManager, and every outcome is reported through navigator, so
 * setNView must bind the view first; login and showBiometricPrompt do this themselves.
 */
package com.melrevio.driver.ui.faceid

import com.melrevio.driver.util.AppConstants
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.biometric.BiometricPrompt
import androidx.databinding.ObservableField

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.login.UserDetails
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.Utils
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FaceIdVM(var con: Context, var faceView: FaceView, val faceIdModel: FaceIdModel = FaceIdModel()) : BaseViewModel<FaceView>(con)
{
    /**
     * This is read once from appDataManager.companyName when the view model is built, so later
     * changes in the manager don't show up here.
     */
    val companyId = ObservableField(appDataManager.companyName)

    /**
     * This is created on first use and reused by every call to showBiometricPrompt.
     */
    private val biometricExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * When offline, this only reports noInternetError and sends nothing. Otherwise it binds the
     * view and shows progress before the request. The request runs on the io scheduler and the
     * result is handled on the main thread.
     */
    fun login(view: FaceView) {
        if (con.isNetworkConnected()) {
            setNView(view)
            navigator.showProgress()
            val deviceName = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val os_version = Build.VERSION.RELEASE.toString()
            // These are fixed literals, not read from the installed package, so the server gets
            // these values whatever build is running.
            val version_code = "57"
            val version_name = "2.97"
            val apiVersion = "v9"

            Log.e("Device Details", "Name:-" + deviceName + " Manu----" + manufacturer + " OS----" + os_version + " ApiVersion---" + apiVersion + " Code--" + version_code + " Name--" + version_name)
            // The stored password is passed through Utils.getMD5Password before it is sent, so
            // appDataManager keeps the unhashed value.
            val password: String = Utils.getMD5Password(appDataManager.password)
            subscribe(appDataManager.login(appDataManager.userName, password, "driver", "driver", appDataManager.companyID, "Android", appDataManager.deviceID, manufacturer, deviceName, os_version, apiVersion, version_name, version_code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumer<UserDetails>(navigator) {
                        override fun onSuccess(response: UserDetails) {
                            navigator.hideProgress()
                            // Status "1" caches the whole response as JSON and saves the user id.
                            // The manager flag is set only when ismanager is "y" in any case, and
                            // it is never cleared here, so an earlier true value remains.
                            if (response.getApiStatus() == "1") {
                                appDataManager.userName = appDataManager.userName
                                appDataManager.password = appDataManager.password
                                appDataManager.setUserDetails(gson.toJson(response))
                                appDataManager.userId = response.id
                                appDataManager.setCovidShown(true)
                                appDataManager.setCovidScreen(response.covid_screen)
                                if (response.ismanager.lowercase(Locale.getDefault()) == "y") {
                                    appDataManager.setIsDriverManager(true)
                                }
                                // The flow goes further only when forgetpassword is "N". Any other
                                // value, or a null data, ends here with progress already hidden
                                // and no navigation.
                                if (response.data?.forgetpassword.equals("N")) {
                                    // Only the exact string "7" shows the expiry popup and stops
                                    // the flow; for example "6" or "8" go on to set the picture
                                    // and load the schedule.
                                    if (response.data?.passwordexpiresin.equals("7")) {
                                        navigator.showPasswordExpiryPopup()
                                    } else {
                                        // The literal text "null" counts as a missing thumbnail,
                                        // so "null" or a blank value leads to the default image.
                                        // The check reads photothumb, while the value stored is
                                        // photo.
                                        if (response.data?.photothumb?.lowercase(Locale.getDefault()) != "null" && !response.data!!.photothumb.isNullOrBlank()) {
                                            appDataManager.setDriverPic(response.data!!.photo)
                                        } else {
                                            appDataManager.setDriverPic(AppConstants.serverUrl("https://dev.app.example/resources/uploads/development_uploads/5c68fba59846386a1b80efecb0c6d093.png"))
                                        }
                                        loadDriverSchedule(con)
                                    }
                                }
                            } else if (response.getApiStatus() == "-10") {
                                appDataManager.userId = response.id
                                navigator.showChangePasswordPopup(true)
                            } else if (response.getApiStatus() == "0") {
                                navigator.showLoginFailure(response.getApiMessage())
                            }
                        }
                    })
            )
        } else {
            navigator.noInternetError()
        }
    }


    /**
     * This reads through to appDataManager on every access; nothing is kept in the view model.
     */
    val userDetails: UserDetails get() {
        return appDataManager.userDetails
    }

    /**
     * This asks for the schedule of the server-supplied today date from the stored user details,
     * so it depends on login having saved them first. Both status branches save the response and
     * go home; only the noSchedules flag and its message differ.
     */
    fun loadDriverSchedule(context: Context) {
        if (context.isNetworkConnected()) {
            navigator.showProgress()
            val currentDate = appDataManager.userDetails.today
            subscribe(CommonApi.getDriverScheduleByDate(appDataManager, currentDate)
                    .subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                        override fun onSuccess(response: DriverSchedule) {
                            navigator.hideProgress()
                            // These flags are set on any reply, before the status is checked.
                            appDataManager.faceIdEnabled = true
                            appDataManager.setIsLocationPermissionsGranted(true)
                            if (response.getApiStatus() == "1") {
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
            )
        } else {
            // Progress is hidden here as well, because this method can be entered while it is
            // showing.
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }


    /**
     * The checks stop at the first failure, so only one error shows at a time: if both the
     * new-password check and the match check fail, only the new-password error appears.
     */
    fun changePasswordClick() {
        if (faceIdModel.isNewPasswordInValid)
            navigator.showNewPasswordError()
        else if (faceIdModel.isConfirmNewPasswordInValid)
            navigator.showConfirmNewPasswordError()
        else if (faceIdModel.isNewPasswordLengthInValid)
            navigator.showNewPasswordLengthError()
        else if (faceIdModel.isConfirmNewPasswordLengthInValid)
            navigator.showConfirmNewPasswordLengthError()
        else if (faceIdModel.isPasswordsNotSame)
            navigator.showPasswordsMatchError()
        else {
            // This needs activityContext to still hold a context. It sends the user id saved by
            // login's "-10" or success branch.
            if (activityContext.get()!!.isNetworkConnected()) {
                subscribe(appDataManager
                        .changePassword("driver", appDataManager.companyID, appDataManager.userId, appDataManager.deviceID, "Android", Utils.getMD5Password(faceIdModel.newPassword), "driver")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DriverConsumer<BaseCommonResponse>(navigator) {
                            override fun onSuccess(response: BaseCommonResponse) {
                                // On success the stored password is replaced by the new one, so a
                                // later login hashes and sends the new value. Other statuses than
                                // "1" and "0" give no feedback.
                                if (response.getApiStatus() == "1") {
                                    navigator.showPasswordChangeSucess(response.getApiMessage())
                                    appDataManager.password = faceIdModel.newPassword
                                } else if (response.getApiStatus() == "0") {
                                    navigator.showPasswordChangeFailure(response.getApiMessage())
                                }
                            }
                        })
                )
            } else {
                navigator.noInternetError()
            }
        }
    }

    /**
     * This binds faceView as navigator, then hands the shared executor and a callback to the view,
     * which shows the prompt. Each result of the callback is passed on to a matching navigator
     * method.
     */
    fun showBiometricPrompt() {
        setNView(faceView)
        val executor: ExecutorService = biometricExecutor
        // Launching biometric
        val authenticationCallback: BiometricPrompt.AuthenticationCallback =
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        navigator.onBiomatricError(errorCode, errString)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        navigator.onBiomatricSuccess(result)

                        val authenticatedCryptoObject: BiometricPrompt.CryptoObject? = result.cryptoObject
                        if (authenticatedCryptoObject != null)
                        {
                            authenticatedCryptoObject.cipher
                        }
                    }

                    // BiometricPrompt calls this for a rejected attempt while the prompt stays
                    // open, unlike onAuthenticationError, which ends it.
                    override fun onAuthenticationFailed() {
                        navigator.onBiomatricFailed()
                    }
                }
        navigator.callBiomatric(executor, authenticationCallback)
    }
}
