/*
 * Hosts the driver login screen and its dialogs, with LoginViewModel doing the work and calling
 * back through the LoginView methods this activity implements. Each action follows the same
 * pattern: the screen copies what the user typed into loginModel, then calls the view model. The
 * result comes back as a navigation, a snack or a dialog update. The password-expiry prompt leads
 * either to the change-password dialog or to loadDriverSchedule. The login button is disabled by
 * loginStart and enabled again by loginCompleted, which the error handlers also call, so a failed
 * request does not leave it off.
 */
package com.melrevio.driver.ui.login

import android.os.Bundle
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ActivityLoginBinding
import com.melrevio.driver.extensions.launchActivity
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.widget.changepassword.ChangePasswordDialog
import com.melrevio.driver.widget.forgotpassword.ForgotPasswordDialog
import com.melrevio.driver.widget.passwordexpiry.PasswordExpiryDialog

/**
 * Driver login with user name and password. The layout binds the company name and the login,
 * forgot-password and change-company clicks to LoginViewModel; this screen reads the fields and
 * shows the forgot-password, change-password and password-expiry dialogs the view model asks for.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginView, LoginViewModel>(), LoginView,
    ForgotPasswordDialog.ForgotPasswordButtonClickListener,
    ChangePasswordDialog.ChangePasswordButtonClickListener,
    PasswordExpiryDialog.PasswordExpiryButtonClickListener {

    /**
     * Stays null until the viewModel getter first runs; the other methods reach the view model
     * through this field with ?., so those calls do nothing before then.
     */
    private var loginViewModel: LoginViewModel? = null
    /**
     * Kept so that a successful request can close it; a failure leaves it open so the address can
     * be corrected.
     */
    private var forgotPasswordDialog: ForgotPasswordDialog? = null
    /**
     * Kept so that success can close it, a failure can write a message into it and cancel can
     * dismiss it.
     */
    private var changePasswordDialog: ChangePasswordDialog? = null

    /**
     * Built once and kept, so every later read reaches the view model the layout is bound to and
     * whose navigator is set.
     */
    override val viewModel: LoginViewModel?
        get() {
            if (loginViewModel == null) {
                loginViewModel = LoginViewModel(this)
            }
            return loginViewModel
        }

    override val navigator: LoginView
        get() = this

    override val bindingVariable: Int
        get() = BR.loginVM

    override val contentView: Int
        get() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTopProgressBar()
    }

    private fun setupTopProgressBar() {
        // Hands the layout's progress bar to the base class and makes this activity listen to its
        // animation.
        setProgress(viewDataBinding.progressBar)
        viewDataBinding.progressBar.setMAnimateProgressListener(this)
    }

    /**
     * Called by loginClick before it checks the model, so the model holds what is typed now.
     */
    override fun validateFields() {
        // Both values are trimmed, so "  user1 " is stored as "user1" and a field holding only
        // spaces becomes empty.
        loginViewModel?.loginModel?.userName = viewDataBinding.txtUserName.text.toString().trim()
        loginViewModel?.loginModel?.password = viewDataBinding.txtPassword.text.toString().trim()
    }

    override fun loginStart() {
        // Disabled while a request runs, so a second tap cannot send a second login.
        viewDataBinding.btnLogin.isEnabled = false
    }

    override fun loginCompleted() {
        viewDataBinding.btnLogin.isEnabled = true
    }

    override fun redirectToHome() {
        // The flag is set before Home starts; finish removes this screen so Back from Home does
        // not return to login.
        loginViewModel?.appDataManager?.loggedIn = true
        launchActivity<HomeActivity>()
        finish()
    }

    override fun changeCompanyId() {
        launchActivity<CompanyLoginActivity>()
        finish()
    }

    override fun redirectToForgotPassword() {
        forgotPasswordDialog = ForgotPasswordDialog()
        forgotPasswordDialog?.show(supportFragmentManager, "forgotPasswordDialog")
        forgotPasswordDialog?.forgotPasswordButtonClickListener = this
    }

    override fun submitButtonClicked(dialog: ForgotPasswordDialog) {
        // The dialog stays open here; showForgotPasswordMessage closes it once the request
        // succeeds.
        loginViewModel?.loginModel?.email = dialog.getEmail()
        loginViewModel?.forgotPassword()
    }

    override fun cancelButtonClicked(dialog: ForgotPasswordDialog) {
        dialog.dismiss()
    }

    override fun showForgotPasswordMessage(message: String) {
        forgotPasswordDialog?.dismiss()
        showSuccessSnack(message, this)
    }

    override fun showForgotPasswordFailureMessage(message: String) {
        showErrorSnack(message, this)
    }

    override fun showPasswordExpiryPopup() {
        val passwordExpiryDialog = PasswordExpiryDialog()
        passwordExpiryDialog.show(supportFragmentManager, "passwordExpiryDialog")
        passwordExpiryDialog.setPasswordExpiryButtonClickListener(this)
    }

    override fun yesButtonClicked(dialog: PasswordExpiryDialog) {
        dialog.dismiss()
        // Called without an argument, so status takes the default declared on LoginView.
        showChangePasswordPopup()
    }

    /**
     * Keeping the old password continues the login the way an unexpired one does.
     */
    override fun noButtonClicked(dialog: PasswordExpiryDialog) {
        dialog.dismiss()
        loginViewModel?.loadDriverSchedule(this)
    }

    override fun showChangePasswordPopup(status: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("password_expiry", status)
        changePasswordDialog = ChangePasswordDialog()
        changePasswordDialog?.arguments = bundle
        changePasswordDialog?.show(supportFragmentManager, "changePasswordDialog")
        // The listener is set after show; submit and cancel come back to the two
        // ChangePasswordDialog methods below.
        changePasswordDialog?.changePasswordButtonClickListener = this
    }

    override fun submitButtonClicked(dialog: ChangePasswordDialog) {
        // Both entries are stored before changePasswordClick so it works on the values just typed;
        // the dialog stays open until showPasswordChangeSucess or cancel closes it.
        loginViewModel?.loginModel?.newPassword = dialog.getNewPassword()
        loginViewModel?.loginModel?.confirmNewPassword = dialog.getConfirmPassword()
        loginViewModel?.changePasswordClick()
    }

    override fun cancelButtonClicked(dialog: ChangePasswordDialog) {
        // Dismisses the stored dialog, which is the one showChangePasswordPopup opened and whose
        // listener is this activity.
        changePasswordDialog?.dismiss()
    }

    override fun showPasswordChangeSucess(message: String) {
        changePasswordDialog?.dismiss()
        showSuccessSnack(message, this)
    }

    override fun showPasswordChangeFailure(message: String) {
        // Without user details no message is written and the dialog stays as it is.
        val userDetails = loginViewModel?.userDetails ?: return
        // Only the exact string "7" (expiring soon) omits the expired label.
        if (userDetails.data?.passwordexpiresin == "7") {
            // For example passwordexpiresin "7" shows only the server message, while "0" or a
            // missing value also adds the expired label.
            changePasswordDialog?.enableMessageLabel(true, message)
        } else {
            changePasswordDialog?.enableMessageLabel(true, message, getString(R.string.your_password_expired))
        }
    }

    override fun showLoginFailure(message: String) {
        showErrorSnack(message, this)
    }

    override fun showUserNameError() {
        showErrorSnack("Please enter your user name.", this)
    }

    override fun showPasswordError() {
        showErrorSnack(getString(R.string.passwordalert), this)
    }

    override fun showNewPasswordError() {
        showErrorSnack(getString(R.string.hintnewalert), this)
    }

    override fun showNewPasswordLengthError() {
        // Both length checks show the same message, for the new and for the confirmed password.
        showErrorSnack(getString(R.string.password_length), this)
    }

    override fun showConfirmNewPasswordError() {
        showErrorSnack(getString(R.string.hintconfirmalert), this)
    }

    override fun showConfirmNewPasswordLengthError() {
        showErrorSnack(getString(R.string.password_length), this)
    }

    override fun showPasswordsMatchError() {
        showErrorSnack(getString(R.string.confirmalert), this)
    }

    override fun showEmailError() {
        showErrorSnack("Please enter your email address.", this)
    }

    override fun showEmailInValid() {
        showErrorSnack("Please enter a valid email address.", this)
    }

    /**
     * A failed request also ends the login in progress, so the button works again.
     */
    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        loginCompleted()
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // Unlike onUnknownError, these two handlers hide the progress bar themselves before the
        // button is enabled again.
        hideProgress()
        loginCompleted()
    }

    override fun onTimeout() {
        super.onTimeout()
        hideProgress()
        loginCompleted()
    }
}
