/*
 * Lets callers read the email typed into the dialog.
 */
package com.melrevio.driver.widget.forgotpassword

interface ForgotPasswordDialogView {

    fun getEmail() : String
}
