/*
 * Holds the text typed on the login, change-password and forgot-password forms, and answers simple
 * emptiness, minimum-length and match checks on it for the view model.
 */
package com.melrevio.driver.ui.login

class LoginModel {
    /**
     * Every field is lateinit, so calling a check before its field is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userName: String
    lateinit var password: String
    lateinit var newPassword: String
    lateinit var confirmNewPassword: String
    lateinit var email: String



    fun isUserNameInValid() = userName.isEmpty()

    fun isPasswordInValid() = password.isEmpty()

    fun isPasswordLengthInValid() = password.length < 6

    fun isNewPasswordInValid() = newPassword.isEmpty()

    fun isConfirmNewPasswordInValid() = confirmNewPassword.isEmpty()

    fun isNewPasswordLengthInValid() = newPassword.length < 6

    fun isConfirmNewPasswordLengthInValid() = confirmNewPassword.length < 6

    fun isPasswordsNotSame() =  !confirmNewPassword.equals(newPassword)


    fun isEmailInValid() = email.isEmpty()
}
