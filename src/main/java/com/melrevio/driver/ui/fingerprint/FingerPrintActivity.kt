/*
 * Gates entry to the driver app behind a biometric check and then routes the user onward. onResume
 * checks enrollment, and navigateTo picks a test for the platform version before asking the view
 * model to show the prompt. callBiomatric builds and shows the prompt for an executor and callback
 * it is handed, and the outcome arrives through onBiomatricSuccess or onBiomatricError. Success
 * marks fingerprint use as enabled and either opens HomeActivity or starts a login through the
 * view model, while most errors open LoginActivity. The password-expiry and change-password
 * dialogs report their button presses back here; this activity passes the input to the view model
 * and shows its results as snackbars.
 */
package com.melrevio.driver.ui.fingerprint

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ActivityFingurePrintBinding
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.widget.changepassword.ChangePasswordDialog
import com.melrevio.driver.widget.passwordexpiry.PasswordExpiryDialog
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlinx.coroutines.flow.Flow

class FingerPrintActivity :
    BaseActivity<ActivityFingurePrintBinding, FingerPrintView, FingerPrintVM>(), FingerPrintView,
    PasswordExpiryDialog.PasswordExpiryButtonClickListener,
    ChangePasswordDialog.ChangePasswordButtonClickListener {

    private var cipher: Cipher? = null
    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null
    private var cryptoObject: FingerprintManager.CryptoObject? = null
    private var fingerprintManager: FingerprintManager? = null
    private var keyguardManager: KeyguardManager? = null
    val KEY_NAME = "Authentication"
    lateinit var fingerBinding: ActivityFingurePrintBinding
    lateinit var flow: Flow<Int>
    lateinit var FingerPrintVM: FingerPrintVM
    /**
     * Kept so that later view-model callbacks can dismiss or update the dialog that
     * showChangePasswordPopup opened. It stays null until that popup is first shown, and until
     * then the safe calls on it do nothing.
     */
    var changePasswordDialog: ChangePasswordDialog? = null
    override val bindingVariable: Int get() {
        return BR.fingerPrint

    }

    override val contentView: Int get() {
        return R.layout.activity_fingure_print
    }

    override val viewModel: FingerPrintVM get() {
        // Created on first access with this activity as both constructor arguments, so every later
        // read returns the same instance.
        if (!this::FingerPrintVM.isInitialized) FingerPrintVM = FingerPrintVM(this, this)
        return FingerPrintVM
    }

    override val navigator: FingerPrintView get() {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        findViewById<TextView>(R.id.ic_menu).visibility = View.INVISIBLE

    }

    override fun onBiomatricFailed() {

    }

    override fun onResume() {
        super.onResume()
        val biometricManager = BiometricManager.from(this)
        // Any result other than none-enrolled, including success or missing hardware, goes to
        // navigateTo. Only when no biometric is enrolled is the prompt skipped, and the user is
        // sent by login state straight to HomeActivity or LoginActivity.
        if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            navigateTo()
        } else {
            if (viewModel.appDataManager?.loggedIn!!) {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent, null)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent, null)
            }
            finish()
        }
    }

    fun navigateToLogin(view: View) {
        val intent = Intent(
            this,
            LoginActivity::class.java
        )
        startActivity(intent, null)
        finish()
    }

    override fun redirectToHome() {
        // Navigation happens only when the stored location-permission flag is true and the network
        // check passes. Otherwise the call does nothing and the user stays on this screen.
        if (viewModel.appDataManager?.getIsLocationPermissionsGranted()!! && (locationHelper.isNetworkEnabled(
                this
            ))
        ) {
            locationHelper.startRequestLocation()
            val intent = Intent(
                this,
                HomeActivity::class.java
            )
            startActivity(intent, null)
            finish()
            // finish only schedules the end of the activity, so this assignment after it still
            // runs.
            viewModel.appDataManager?.loggedIn = true
        }
    }

    override fun showPasswordExpiryPopup() {
        val passwordExpiryDialog = PasswordExpiryDialog()
        passwordExpiryDialog.show(supportFragmentManager, "passwordExpiryDialog")
        passwordExpiryDialog.setPasswordExpiryButtonClickListener(this)
    }

    override fun showChangePasswordPopup(status: Boolean) {
        val bundle = Bundle()
        // The boolean reaches the dialog through its arguments under the key password_expiry.
        bundle.putBoolean("password_expiry", status)
        changePasswordDialog = ChangePasswordDialog()
        changePasswordDialog?.arguments = bundle
        changePasswordDialog?.show(supportFragmentManager, "changePasswordDialog")
        changePasswordDialog?.changePasswordButtonClickListener = this
    }

    override fun showLoginFailure(message: String) {
        showErrorSnack(message, this)
    }

    override fun showPasswordError() {
        val message = getString(R.string.passwordalert)
        showErrorSnack(message, this)
    }

    override fun showNewPasswordLengthError() {
        val message = getString(R.string.password_length)
        showErrorSnack(message, this)
    }

    override fun showConfirmNewPasswordLengthError() {
        val message = getString(R.string.password_length)
        showErrorSnack(message, this)
    }

    override fun showNewPasswordError() {
        val message = getString(R.string.hintnewalert)
        showErrorSnack(message, this)
    }

    override fun showConfirmNewPasswordError() {
        val message = getString(R.string.hintconfirmalert)
        showErrorSnack(message, this)
    }

    override fun showPasswordsMatchError() {
        val message = getString(R.string.confirmalert)
        showErrorSnack(message, this)
    }

    override fun showPasswordChangeSucess(message: String) {
        changePasswordDialog?.dismiss()
        showSuccessSnack(message, this)
    }

    override fun showPasswordChangeFailure(message: String) {
        // Without loaded user details nothing is shown. When passwordexpiresin is exactly "7", the
        // label gets only the message. Any other value, including null data, also passes the
        // your_password_expired string.
        val userDetails = viewModel.userDetails ?: return
        if (userDetails.data?.passwordexpiresin == "7") {
            changePasswordDialog?.enableMessageLabel(true, message)
        } else {
            changePasswordDialog?.enableMessageLabel(
                true, message,
                getString(R.string.your_password_expired)
            )
        }
    }

    override fun onBiomatricError(errorCode: Int, errString: CharSequence) {
        // The callback runs on the executor given to callBiomatric, so the navigation here is
        // posted to the UI thread.
        runOnUiThread {
            when (errorCode) {
                // Timeout and system cancellation are ignored, which leaves the user on this
                // screen with no prompt.
                BiometricPrompt.ERROR_TIMEOUT,
                BiometricPrompt.ERROR_CANCELED -> {
                }
                BiometricPrompt.ERROR_USER_CANCELED -> {
                    // Below API 25, a user cancel opens login. On newer versions the prompt is
                    // shown again, so repeated cancels keep re-prompting.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent, null)
                        finish()
                    } else {
                        viewModel.showBiometricPrompt()
                    }
                }

                // The negative button is labelled Sign in in callBiomatric, so pressing it opens
                // LoginActivity.
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent, null)
                    finish()
                }
                else -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent, null)
                    finish()
                }
            }
        }
    }

    override fun onBiomatricSuccess(result: BiometricPrompt.AuthenticationResult) {
        runOnUiThread {
            // The enabled flag is saved before the branch, so it is stored whether the user goes
            // home or still has to log in through viewModel.login.
            viewModel.appDataManager?.setFringerPrintEnabled(true)
            if (viewModel.appDataManager?.loggedIn!!) {
                val intent = Intent(
                    this,
                    HomeActivity::class.java
                )
                startActivity(intent, null)
                finish()
            } else {
                viewModel.login(this)
            }
        }
    }

    override fun callBiomatric(
        executor: ExecutorService,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        // setConfirmationRequired(true) asks for an explicit confirm after a passive biometric.
        // The Sign in button ends the prompt with ERROR_NEGATIVE_BUTTON, which onBiomatricError
        // handles.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Please Authenticate to Proceed")
            .setNegativeButtonText("Sign in")
            .setConfirmationRequired(true)
            .build()
        val biometricPrompt =
            BiometricPrompt(this, executor, callback)
        biometricPrompt.authenticate(promptInfo)
    }

    override fun yesButtonClicked(dialog: PasswordExpiryDialog) {
        dialog.dismiss()
        showChangePasswordPopup()
    }

    override fun noButtonClicked(dialog: PasswordExpiryDialog) {
        dialog.dismiss()
        // With no user details the dialog just closes and the user stays here. Otherwise the
        // location and network gate in redirectToHome still applies.
        if (viewModel.userDetails == null) return
        redirectToHome()
    }

    override fun submitButtonClicked(dialog: ChangePasswordDialog) {
        // Both fields are copied into fingerPrintModel before changePasswordClick runs. If
        // fingerPrintModel is null, the copies are skipped.
        viewModel.fingerPrintModel?.newPassword = dialog.getNewPassword()
        viewModel.fingerPrintModel?.confirmNewPassword = dialog.getConfirmPassword()
        viewModel.changePasswordClick()
    }

    override fun cancelButtonClicked(dialog: ChangePasswordDialog) {
        this.changePasswordDialog?.dismiss()
    }


    private fun hasBiometrics(featureName: String): Boolean {
        val packageManager = packageManager!!

        return packageManager.hasSystemFeature(featureName)
    }

    fun navigateTo() {

        // Above API 25 the check is whether the device declares the fingerprint feature. Without
        // that feature the prompt is skipped and the user is sent on by login state.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!hasBiometrics("android.hardware.fingerprint")) {
                if (viewModel.appDataManager?.loggedIn!!) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent, null)
                    finish()
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent, null)
                    finish()
                }
            } else {
                viewModel.showBiometricPrompt()
            }
        } else {
            // On API 25 and lower, the framework FingerprintManager decides. No enrolled
            // fingerprints sends the user to login even when already logged in, unlike the newer
            // branch.
            val fingerprintManager =
                this.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

            if (!fingerprintManager.hasEnrolledFingerprints()) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent, null)
                finish()
            } else {
                viewModel.showBiometricPrompt()
            }
        }
    }

}
