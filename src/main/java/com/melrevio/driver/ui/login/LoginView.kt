/*
 * Callbacks through which the login view model drives its screen: navigation to home, forgot
 * password or company change, one error message per failed field check, the start and end of a
 * login, and password change or expiry popups with the server's messages.
 */
package com.melrevio.driver.ui.login

import com.melrevio.driver.ui.base.BaseNavigator

interface LoginView : BaseNavigator {
    fun redirectToHome()
    fun redirectToForgotPassword()
    fun changeCompanyId()
    fun validateFields()

    fun showUserNameError()
    fun showPasswordError()
    fun showConfirmNewPasswordError()
    fun showConfirmNewPasswordLengthError()
    fun showPasswordsMatchError()

    fun showEmailError()
    fun showEmailInValid()
    fun showForgotPasswordMessage(message: String)
    fun showForgotPasswordFailureMessage(message: String)
    fun showLoginFailure(message: String)
    fun loginStart()
    fun loginCompleted()
    /**
     * status defaults to false, and the view model passes true only when the login reply has
     * status -10.
     */
    fun showChangePasswordPopup(status: Boolean = false)
    fun showPasswordExpiryPopup()
    fun showPasswordChangeSucess(message: String)
    fun showPasswordChangeFailure(message: String)

    fun showNewPasswordError()
    fun showNewPasswordLengthError()

}
