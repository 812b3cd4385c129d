/*
 * Inflates a dialog layout with a label, an email field and two buttons, makes itself the click
 * handler for both buttons, and passes each click to an optional listener. The listener gets the
 * dialog itself, so on submit it can read the typed address through getEmail before deciding what
 * to do with the dialog.
 */
package com.melrevio.driver.widget.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.BaseDialogFragment

import com.melrevio.driver.R

class ForgotPasswordDialog : BaseDialogFragment(), ForgotPasswordDialogView, View.OnClickListener {

    var lblForgotPassword : TextView? = null
    var txtEmail : EditText? = null
    var btnSubmit : Button? = null
    var btnCancel : Button? = null

    /**
     * The host sets this; while it is null, clicking either button does nothing.
     */
    var forgotPasswordButtonClickListener : ForgotPasswordButtonClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.alert_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lblForgotPassword = view.findViewById(R.id.lblForgotPassword)
        txtEmail = view.findViewById(R.id.txtEmail)
        btnSubmit = view.findViewById(R.id.btnDialogSubmit)
        btnCancel = view.findViewById(R.id.btnDialogCancel)
        // Both buttons share this one handler, and onClick tells them apart by view id.
        btnSubmit?.setOnClickListener (this)
        btnCancel?.setOnClickListener (this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDialogSubmit -> forgotPasswordButtonClickListener?.submitButtonClicked(this)
            R.id.btnDialogCancel -> forgotPasswordButtonClickListener?.cancelButtonClicked(this)
        }
    }

    override fun getEmail(): String {
        return txtEmail?.text.toString().trim()
    }

    interface ForgotPasswordButtonClickListener {
        fun submitButtonClicked (dialog: ForgotPasswordDialog)
        fun cancelButtonClicked (dialog: ForgotPasswordDialog)
    }
}
