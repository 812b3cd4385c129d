/*
 * Contract through which the dialog exposes its trimmed inputs and alert labels.
 */
package com.melrevio.driver.widget.changepassword

interface ChangePasswordDialogView {
    fun getNewPassword(): String
    fun getConfirmPassword(): String
    fun enableMessageLabel(visibility: Boolean, message: String, message1: String = "")
}
