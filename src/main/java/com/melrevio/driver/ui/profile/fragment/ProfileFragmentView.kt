/*
 * Callbacks that ProfileFragmentViewModel invokes on the profile fragment. They cover showing the
 * profile data or an empty ratings state, one error per password rule, the result of a password
 * change, and launching a biometric prompt and reporting its outcome.
 */
package com.melrevio.driver.ui.profile.fragment

import androidx.biometric.BiometricPrompt

import com.melrevio.driver.repository.model.profile.DriverDetails
import com.melrevio.driver.ui.base.BaseNavigator

import java.util.concurrent.ExecutorService

interface ProfileFragmentView : BaseNavigator {

    fun showNoRatings()

    fun setProfileDetails(driverData: DriverDetails)

    fun setUpRecyclerView()

    fun animateProfileImage()

    fun subscribeToLiveData()

    fun showChangePasswordPopup()

    fun showNewPasswordError()

    fun showConfirmNewPasswordError()

    fun showNewPasswordLengthError()

    fun showConfirmNewPasswordLengthError()

    fun showPasswordsMatchError()

    fun showPasswordChangeSucess(message: String)

    fun showPasswordChangeFailure(message: String)


    /**
     * The view should show the prompt with this executor and callback; ProfileFragmentViewModel
     * shuts the executor down after success or error.
     */
    fun callBiomatric(executor: ExecutorService, callback: BiometricPrompt.AuthenticationCallback)

    fun onBiomatricSuccess(result: BiometricPrompt.AuthenticationResult)

    fun onBiomatricFailed()

    fun onBiomatricError(errorCode: Int, errString: CharSequence)
}
