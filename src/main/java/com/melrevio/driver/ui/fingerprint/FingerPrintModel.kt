/*
 * Holds the new and confirmation passwords and checks emptiness, length under six and mismatch;
 * both lateinit fields must be set before any check.
 */
package com.melrevio.driver.ui.fingerprint

class FingerPrintModel {

    lateinit var newPassword: String
    lateinit var confirmNewPassword: String

    fun isNewPasswordInValid() = newPassword.isEmpty()
    fun isConfirmNewPasswordInValid() = confirmNewPassword.isEmpty()

    fun isNewPasswordLengthInValid() = newPassword.length < 6
    fun isConfirmNewPasswordLengthInValid() = confirmNewPassword.length < 6
    fun isPasswordsNotSame() = confirmNewPassword != newPassword
}
