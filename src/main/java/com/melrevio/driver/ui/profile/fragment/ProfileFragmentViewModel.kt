/*
 * Drives the profile fragment. It loads driver details from appDataManager, validates and submits
 * a password change, and starts a biometric prompt, reporting results through the
 * ProfileFragmentView navigator. Ratings land in ratingListLiveData, and addRatingsItemToList
 * copies them into ratingObservableArrayList for binding. Password input comes from profileModel,
 * whose lateinit fields must be set before changePasswordWebservice runs.
 */
package com.melrevio.driver.ui.profile.fragment

import android.content.Context

import androidx.biometric.BiometricPrompt
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.profile.DriverDetails
import com.melrevio.driver.repository.model.profile.TotalRatingItem
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.Utils
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ProfileFragmentViewModel(con: Context, profileView: ProfileFragmentView, val profileModel : ProfileModel = ProfileModel()) : BaseViewModel<ProfileFragmentView>(con) {

    var con: Context
    var profileView: ProfileFragmentView

    val ratingObservableArrayList = ObservableArrayList<TotalRatingItem>()

    /**
     * Receives totalRating from each successful load, including null when the response has no
     * ratings.
     */
    val ratingListLiveData = MutableLiveData<List<TotalRatingItem>>()

    init {
        this.con = con
        this.profileView = profileView
    }

    fun getDriverData() {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()

            appDataManager.getDriverData("driver", appDataManager.companyID, appDataManager.userDetails.id, appDataManager.deviceID, "Android").subscribeWith(object : DriverConsumerErrorHandler<DriverDetails>(navigator) {
                override fun onSuccess(response: DriverDetails) {
                    navigator.hideProgress()
                    // The == true makes a null totalRating skip showNoRatings; only an empty list
                    // triggers it.
                    if (response.totalRating?.isEmpty() == true)
                        navigator.showNoRatings()

                    ratingListLiveData.value = response.totalRating
                    navigator.setProfileDetails(response)
                }
            })
        } else
            navigator.noInternetError()
    }

    fun changePasswordClick() {
        navigator.showChangePasswordPopup()
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: empty new password,
     * empty confirmation, new password under 5 characters, confirmation under 5, then a mismatch.
     * For example, "abcd"/"abcd" gives showNewPasswordLengthError, and "abcde"/"abcdf" reaches
     * showPasswordsMatchError.
     */
    fun changePasswordWebservice() {
        if (profileModel.isNewPasswordInValid())
            navigator.showNewPasswordError()
        else if (profileModel.isConfirmNewPasswordInValid())
            navigator.showConfirmNewPasswordError()
        else if (profileModel.isNewPasswordLengthInValid())
            navigator.showNewPasswordLengthError()
        else if (profileModel.isConfirmNewPasswordLengthInValid())
            navigator.showConfirmNewPasswordLengthError()
        else if (profileModel.isPasswordsNotSame())
            navigator.showPasswordsMatchError()
        else {

            if (activityContext.get()!!.isNetworkConnected()) {
                setNView(profileView);
                navigator.showProgress()
                //fetching password
                val newPwd = profileModel.newPassword
                // Only the hashed value is sent; the plain new password is kept for appDataManager
                // after success.
                val encryptedpass = Utils.getMD5Password(newPwd)
                subscribe(appDataManager.changePassword("driver", appDataManager.companyID, appDataManager.userId, appDataManager.deviceID, "Android", encryptedpass, "driver")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DriverConsumer<BaseCommonResponse>(navigator) {
                            override fun onSuccess(response: BaseCommonResponse) {
                                navigator.hideProgress()
                                // Status "1" stores the plain new password in appDataManager. Any
                                // status other than "1" or "0" only hides progress and shows no
                                // message.
                                if (response.getApiStatus() == "1") {
                                    navigator.showPasswordChangeSucess(response.getApiMessage())
                                    appDataManager.password = profileModel.newPassword
                                } else if (response.getApiStatus() == "0") {
                                    navigator.showPasswordChangeFailure(response.getApiMessage())
                                }
                            }
                        }))
            } else {
                navigator.noInternetError()
            }
        }
    }

    /**
     * A null list leaves the previous ratings in place; otherwise the bound list is cleared and
     * refilled.
     */
    fun addRatingsItemToList(ratingItems: List<TotalRatingItem>?) {
        if (ratingItems == null)
            return

        ratingObservableArrayList.clear()
        ratingObservableArrayList.addAll(ratingItems)
    }


    fun showBiometricPrompt(){
        setNView(profileView)
        // A new single-thread executor is made for each prompt. BiometricPrompt runs the callbacks
        // on it, so the navigator methods are called off the main thread.
        val executor : ExecutorService = Executors.newSingleThreadExecutor();

        val callback : BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                navigator.onBiomatricError(errorCode,errString)
                executor.shutdown()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                navigator.onBiomatricSuccess(result)
                executor.shutdown()
            }

            // A rejected attempt keeps the prompt open for retries, so the executor stays alive
            // until success or error.
            override fun onAuthenticationFailed() {
                navigator.onBiomatricFailed()
            }
        }
        navigator.callBiomatric(executor,callback)
    }
}
