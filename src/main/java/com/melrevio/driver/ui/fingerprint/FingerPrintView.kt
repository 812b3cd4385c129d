/*
 * Screen callbacks that FingerPrintVM calls through its navigator: field and match errors,
 * password-change and expiry popups, login failure, the redirect home, and the start of the
 * biometric prompt with its results.
 */
package com.melrevio.driver.ui.fingerprint

import androidx.biometric.BiometricPrompt

import com.melrevio.driver.ui.base.BaseNavigator

import java.util.concurrent.ExecutorService

interface FingerPrintView : BaseNavigator {
    fun showNewPasswordError()
    fun showPasswordError()
    fun  showConfirmNewPasswordLengthError()
    fun  showNewPasswordLengthError()
    fun showConfirmNewPasswordError()
    /**
     * FingerPrintVM passes true when login returns status -10; otherwise status defaults to false.
     */
    fun showChangePasswordPopup(status : Boolean = false)
    fun showPasswordChangeSucess(message : String)
    fun showPasswordChangeFailure(message : String)
    fun showPasswordsMatchError()
    fun showLoginFailure(message: String)
    fun redirectToHome()
    fun callBiomatric(executor: ExecutorService,callback: BiometricPrompt.AuthenticationCallback)
    fun onBiomatricError(errorCode: Int, errString: CharSequence)

    fun onBiomatricSuccess(result: BiometricPrompt.AuthenticationResult)
    fun onBiomatricFailed()
    fun showPasswordExpiryPopup()


}
