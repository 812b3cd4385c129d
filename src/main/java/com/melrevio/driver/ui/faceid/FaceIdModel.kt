/*
 * Holds the two new password entries and derives checks from them: empty, shorter than 6
 * characters, or not matching. Reading a check before the lateinit fields it uses are set throws.
 */
package com.melrevio.driver.ui.faceid

class FaceIdModel {

    lateinit  var newPassword: String

    lateinit var confirmNewPassword: String

    val isNewPasswordInValid: Boolean
        get() = newPassword.length == 0

    val isConfirmNewPasswordInValid: Boolean
        get() = confirmNewPassword.length == 0

    val isNewPasswordLengthInValid: Boolean
        get() = newPassword.length < 6

    val isConfirmNewPasswordLengthInValid: Boolean
        get() = confirmNewPassword.length < 6

    val isPasswordsNotSame: Boolean
        get() = confirmNewPassword != newPassword
}
