/*
 * Declares the screen callbacks that FaceIdVM calls for login results, password-change checks and
 * outcomes, and biometric events. callBiomatric receives the executor and callback built by the
 * view model and is where the prompt is shown.
 */
package com.melrevio.driver.ui.faceid

import androidx.biometric.BiometricPrompt

import com.melrevio.driver.ui.base.BaseNavigator

import java.util.concurrent.ExecutorService

interface FaceView: BaseNavigator {
    fun showLoginFailure(message : String)
    fun showPasswordExpiryPopup()
    /**
     * status defaults to false; FaceIdVM passes true when the server returns status "-10".
     */
    fun showChangePasswordPopup(status: Boolean = false)

    fun redirectToHome()
    fun showNewPasswordError()
    fun showConfirmNewPasswordError()
    fun showNewPasswordLengthError()
    fun showConfirmNewPasswordLengthError()
    fun showPasswordsMatchError()

    fun showPasswordChangeSucess(message : String)
    fun showPasswordChangeFailure(message : String)
    fun showPasswordError()

    fun onBiomatricError(errorCode: Int, errString: CharSequence)
    fun onBiomatricSuccess(result: BiometricPrompt.AuthenticationResult)
    fun onBiomatricFailed()
    fun callBiomatric(executor: ExecutorService, authenticationCallback: BiometricPrompt.AuthenticationCallback)

}
