/*
 * A dialog fragment that asks for a new password twice, checks the pair on the device, and hands
 * itself to a listener on submit or cancel. onViewCreated binds the views and click handlers and
 * uses the "password_expiry" argument to show or hide the second alert label. On submit, onClick
 * trims both fields into strNewPassword and confirmNewPassword and then runs the checks in order.
 * It stops at the first failure and shows an error snack; submitButtonClicked is called only when
 * every check passes. The ChangePasswordDialogView methods let the listener read the trimmed
 * fields and set the alert labels afterwards.
 */
package com.melrevio.driver.widget.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.BaseDialogFragment
import com.melrevio.driver.R
import com.melrevio.driver.extensions.hideKeyboard
import com.melrevio.driver.extensions.showErrorSnack

class ChangePasswordDialog : BaseDialogFragment(), ChangePasswordDialogView, View.OnClickListener {

    /**
     * Receives submit and cancel events; if it is null, submit still validates but no one is
     * notified.
     */
    var changePasswordButtonClickListener: ChangePasswordButtonClickListener? = null

    var txtNewPassword: EditText? = null
    var txtConfirmPassword: EditText? = null
    var lblChangePassword: TextView? = null
    var lblErrorAlert: TextView? = null
    var lblErrorAlert1: TextView? = null

    /**
     * Not assigned within this class; because it is lateinit, reading it before something sets it
     * throws.
     */
    lateinit var userName: String

    lateinit var password: String

    /**
     * Assigned only by the submit branch of onClick, so calling any isXxxInValid check before the
     * first submit throws.
     */
    lateinit var strNewPassword: String
    lateinit var confirmNewPassword: String

    var btnSubmit: Button? = null
    var btnCancel: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.alert_change_password, container, false)
    }

    /**
     * Both callbacks pass this dialog, so the listener can call getNewPassword or
     * enableMessageLabel on it or dismiss it.
     */
    interface ChangePasswordButtonClickListener {
        fun submitButtonClicked(dialog: ChangePasswordDialog)
        fun cancelButtonClicked(dialog: ChangePasswordDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lblChangePassword = view.findViewById(R.id.lblChangePassword)
        lblErrorAlert = view.findViewById(R.id.lblErrorAlert)
        lblErrorAlert1 = view.findViewById(R.id.lblErrorAlert1)
        txtNewPassword = view.findViewById(R.id.txtNewPassword)
        txtConfirmPassword = view.findViewById(R.id.txtConfirmPassword)
        btnSubmit = view.findViewById(R.id.btnSubmit)
        btnCancel = view.findViewById(R.id.btnCancel)

        btnSubmit?.setOnClickListener(this)
        btnCancel?.setOnClickListener(this)

        // The label is changed only when the key is present: true shows it with the expiry text,
        // false hides it, and a missing key leaves the layout's default.
        if (arguments?.containsKey("password_expiry")==true) {
            if (arguments?.getBoolean("password_expiry")==true) {
                lblErrorAlert1?.visibility =
                    if (arguments?.getBoolean("password_expiry") == true) View.VISIBLE else View.GONE
                lblErrorAlert1?.text =
                    if (arguments?.getBoolean("password_expiry") == true) getString(R.string.your_password_expired) else ""
            }else{
                lblErrorAlert1?.visibility = View.GONE
            }
        }

    }

   override fun onClick(v: View?) {
       when (v?.id) {
           R.id.btnSubmit -> {
               // The !! operators require the views to be bound and the fragment to be attached to
               // an activity.
               hideKeyboard(txtNewPassword!!, activity!!)

               strNewPassword = txtNewPassword?.text.toString().trim()
               confirmNewPassword = txtConfirmPassword?.text.toString().trim()

               // Order matters: emptiness is checked before length. For example, new "abc" with an
               // empty confirm reports the empty-confirm error, while "abcdef" against "abcdeg"
               // passes both length checks and fails on the match.
               when {
                   isNewPasswordInValid() -> showNewPasswordError()                 //check if new password is valid
                   isConfirmNewPasswordInValid() -> showConfirmNewPasswordError()   //check if confirm password is valid
                   isNewPasswordLengthInValid() -> showNewPasswordLengthError()     //check if new password length is valid
                   isConfirmNewPasswordLengthInValid() -> showConfirmNewPasswordLengthError()     //check if confirm password length is valid
                   isPasswordsNotSame() -> showPasswordsMatchError()                // check if both passwords match
                   else -> changePasswordButtonClickListener?.submitButtonClicked(this@ChangePasswordDialog)
               }
           }
           R.id.btnCancel -> {
               hideKeyboard(txtNewPassword!!, activity!!)
               changePasswordButtonClickListener?.cancelButtonClicked(this@ChangePasswordDialog)
           }
       }
    }

    /**
     * Reads the field live rather than strNewPassword, so it reflects edits made after the last
     * submit.
     */
    override fun getNewPassword(): String {
        return txtNewPassword?.text.toString().trim()
    }

    override fun getConfirmPassword(): String {
        return txtConfirmPassword?.text.toString().trim()
    }

    /**
     * When visibility is false, the first label is hidden and its text is cleared; the second
     * label is shown exactly when message1 is non-empty, so (false, "x", "") hides both.
     */
    override fun enableMessageLabel(visibility: Boolean, message: String, message1: String) {
        lblErrorAlert?.visibility = if (visibility) View.VISIBLE else View.GONE
        lblErrorAlert1?.visibility = if (message1.isEmpty()) View.GONE else View.VISIBLE
        lblErrorAlert?.text = if (visibility) message else ""
        lblErrorAlert1?.text = message1
    }

    fun isNewPasswordInValid(): Boolean = strNewPassword.isEmpty()

    fun isConfirmNewPasswordInValid(): Boolean = confirmNewPassword.isEmpty()

    /**
     * Counts trimmed characters: "12345" fails and "123456" passes.
     */
    fun isNewPasswordLengthInValid(): Boolean = strNewPassword.length < 6

    fun isConfirmNewPasswordLengthInValid(): Boolean = confirmNewPassword.length < 6

    fun isPasswordsNotSame(): Boolean = !(confirmNewPassword == strNewPassword)

    /**
     * Each show function passes a string resource and the host activity to showErrorSnack.
     */
    fun showPasswordsMatchError() = showErrorSnack(getString(R.string.confirmalert), activity!!)

    fun showNewPasswordLengthError() = showErrorSnack(getString(R.string.password_length), activity!!)

    fun showConfirmNewPasswordLengthError() = showErrorSnack(getString(R.string.password_length), activity!!)

    fun showNewPasswordError() = showErrorSnack(getString(R.string.hintnewalert), activity!!)

    fun showConfirmNewPasswordError() = showErrorSnack(getString(R.string.hintconfirmalert), activity!!)

    fun showPasswordError() = showErrorSnack(getString(R.string.passwordalert), activity!!)

}
