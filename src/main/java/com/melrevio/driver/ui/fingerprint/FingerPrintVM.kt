/*
 * Drives the fingerprint screen: it logs the stored user in again, loads today's driver schedule,
 * changes a password and starts the biometric prompt, reporting each outcome through the
 * FingerPrintView navigator. A login that needs no password action leads into loadDriverSchedule
 * and then home. Status -10 stores the user id and opens the change-password popup, and
 * changePasswordClick, the submit path for that popup, sends the stored id.
 */
package com.melrevio.driver.ui.fingerprint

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
import java.util.concurrent.Executors

/**
 * The model defaults to a fresh instance; its two lateinit password fields have to be filled
 * before changePasswordClick, or reading them throws.
 */
class FingerPrintVM(var con: Context, var fingerPrintView: FingerPrintView,val fingerPrintModel: FingerPrintModel = FingerPrintModel()) :
    BaseViewModel<FingerPrintView>(con) {

    /**
     * Read once from companyName when the view model is built; later changes to the stored name
     * are not reflected.
     */
    val companyId = ObservableField(appDataManager.companyName)

    /**
     * Runs inside with(appDataManager), so unqualified calls such as the thirteen-argument login,
     * setUserDetails and userId go to the data manager. The stored password is MD5-hashed before
     * it is sent.
     */
    fun login(view: FingerPrintView) = with(appDataManager){
        if (con.isNetworkConnected()) {
            setNView(view)
            navigator.showProgress()
            val deviceModel: String = Build.MODEL
            val deviceManufacturer: String = Build.MANUFACTURER
            val deviceVersion: String = Build.VERSION.RELEASE.toString()
            val deviceApiVersion = "v9"
            val deviceNameOfCurrentApp="2.97"
            val deviceVersionOfCurrentApp="57"
            Log.e("Device Details","Name:-" + deviceModel + " Manu----" + deviceManufacturer + " OS----" + deviceVersion + " ApiVersion---" + deviceApiVersion + " Code--" + deviceVersionOfCurrentApp + " Name--" + deviceNameOfCurrentApp)

            val password = Utils.getMD5Password(appDataManager.password)
            val observer = login(
                    appDataManager.userName, password, "driver", "driver",
                    appDataManager.companyID, "Android",
                    appDataManager.deviceID, deviceManufacturer,
                    deviceModel, deviceVersion,
                    deviceApiVersion,
                    deviceNameOfCurrentApp,
                    deviceVersionOfCurrentApp
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumer<UserDetails>(navigator) {
                    override fun onSuccess(response: UserDetails) {
                        navigator.hideProgress()
                        when {
                            // Status 1 saves the login: name, serialized response, user id and
                            // COVID flags. The manager flag is only ever set to true here, when
                            // ismanager equals y in any case.
                            response.getApiStatus() == "1" -> {
                                userName = appDataManager.userName

                                appDataManager.password = appDataManager.password
                                setUserDetails(gson.toJson(response).toString())

                                userId = response.id
                                setCovidShown(true)
                                setCovidScreen(response.covid_screen)
                                if (response.ismanager.lowercase(Locale.getDefault()) == "y") {
                                    setIsDriverManager(true)
                                }
                               // A null data block, or any forgetpassword value other than N,
                               // leaves the details saved but shows nothing further and does not
                               // navigate.
                               if (response.data?.forgetpassword.equals("N")) {
                                   // Only the exact string 7 shows the expiry popup instead of
                                   // loading the schedule; a value such as 6 or 8 continues to the
                                   // photo and schedule steps.
                                   if (response.data?.passwordexpiresin.equals("7")){//should change password show
                                       navigator.showPasswordExpiryPopup()
                                   }else{
                                       //Save Image url in share preference
                                       if ("null" != response.data?.photothumb?.lowercase(Locale.getDefault()) && !response.data?.photothumb.isNullOrBlank()) {
                                           val imageUrl = response.data?.photo
                                           setDriverPic(imageUrl!!)
                                       } else {
                                           setDriverPic(AppConstants.serverUrl("https://uploads.example/resources/uploads/development_uploads/5c68fba59846386a1b80efecb0c6d093.png"))
                                       }
                                       loadDriverSchedule(con)
                                   }
                               }

                            }
                            // Status -10 keeps the returned id so changePasswordClick can send it
                            // as the user id.
                            response.getApiStatus() == "-10" -> {
                                userId = response.id

                                navigator.showChangePasswordPopup(true)
                            }
                            // Status 0 reports the server message; any other status ends here
                            // silently, with the progress already hidden.
                            response.getApiStatus() == "0" -> {
                                navigator.showLoginFailure(response.getApiMessage())
                            }
                        }
                    }
                })
            subscribe(observer)
        } else {
            navigator.noInternetError()
        }
    }

    val userDetails get() = appDataManager.userDetails

    /**
     * Both response branches save the schedule and redirect home; they differ only in whether
     * noSchedules is cleared, or set along with the server message. The fingerprint and location
     * flags are set before the status is checked.
     */
    fun loadDriverSchedule(context: Context) {
        if (context.isNetworkConnected()) {
            navigator.showProgress()
            val observer = CommonApi.getDriverScheduleByDate(appDataManager, appDataManager.userDetails.today)
                .subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        appDataManager.setFringerPrintEnabled(true)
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
            subscribe(observer)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * The checks stop at the first failure, in this order: empty new, empty confirm, new under
     * six, confirm under six, mismatch. For example, new abc with an empty confirm shows the
     * confirm-empty error, not the length error.
     */
    fun changePasswordClick() {
        if (fingerPrintModel.isNewPasswordInValid()) {
            navigator.showNewPasswordError()
            return
        }
        if (fingerPrintModel.isConfirmNewPasswordInValid()) {
            navigator.showConfirmNewPasswordError()
            return
        }

        if (fingerPrintModel.isNewPasswordLengthInValid()) {
            navigator.showNewPasswordLengthError()
            return
        }
        if (fingerPrintModel.isConfirmNewPasswordLengthInValid()) {
            navigator.showConfirmNewPasswordLengthError()
            return
        }
        if ( fingerPrintModel.isPasswordsNotSame()) {
            navigator.showPasswordsMatchError()
            return
        }
        // The connection check uses the base class's activityContext rather than con; only the MD5
        // hash of the new password is sent.
        if (activityContext.get()!!.isNetworkConnected()) {
            val observer = appDataManager.changePassword(
                "driver", appDataManager.companyID, appDataManager.userId,
                appDataManager.deviceID, "Android",
                Utils.getMD5Password(fingerPrintModel.newPassword), "driver"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumer<BaseCommonResponse>(navigator) {
                    override fun onSuccess(response: BaseCommonResponse) {
                        // On success the plain new password replaces the stored one, which login
                        // hashes again before sending; statuses other than 1 and 0 get no
                        // callback.
                        if (response.getApiStatus() == "1") {
                            navigator.showPasswordChangeSucess(response.getApiMessage())
                            appDataManager.password = fingerPrintModel.newPassword
                        } else if (response.getApiStatus() == "0") {
                            navigator.showPasswordChangeFailure(response.getApiMessage())
                        }
                    }
                })

            subscribe(observer)

        } else {
            navigator.noInternetError()
        }
    }

    /**
     * Each prompt gets a new single-thread executor, which is passed to callBiomatric, so the
     * callbacks and the navigator calls inside them run on that thread, not the main thread.
     */
    fun showBiometricPrompt() {
        setNView(fingerPrintView)
        val executor = Executors.newSingleThreadExecutor()
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                navigator.onBiomatricError(errorCode, errString)
                // Error and success end the prompt, so the executor is shut down there;
                // onAuthenticationFailed only reports a rejected attempt while the prompt stays
                // open, so it keeps the executor.
                executor.shutdown()
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                navigator.onBiomatricSuccess(result)
                executor.shutdown()
            }

            override fun onAuthenticationFailed() {
                navigator.onBiomatricFailed()
            }
        }


        navigator.callBiomatric(executor, callback)


    }
}
