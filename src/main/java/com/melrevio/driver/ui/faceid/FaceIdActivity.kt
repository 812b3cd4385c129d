/*
 * Puts a biometric check in front of the driver app. onResume reads the enrollment status and then
 * either opens Home or Login directly, or goes through navigateTo, which asks the view model to
 * show the prompt. callBiomatric is given an executor and a callback, and it shows the system
 * prompt with them. The results come back through the onBiomatric methods, which move to the UI
 * thread before they navigate. The remaining FaceView and dialog-listener methods show the
 * password expiry and change password dialogs and error snacks, and send the user Home. The change
 * password dialog is stored so that later results can update or dismiss it.
 */
package com.melrevio.driver.ui.faceid

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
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
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The first read of viewModel builds the FaceIdVM and keeps it in fingerPrintVM, so values stored
 * on one read are seen through the next.
 */
class FaceIdActivity : BaseActivity<ActivityFingurePrintBinding, FaceView, FaceIdVM>(), FaceView,
    PasswordExpiryDialog.PasswordExpiryButtonClickListener,
    ChangePasswordDialog.ChangePasswordButtonClickListener {

    /**
     * Kept so that showPasswordChangeSucess, showPasswordChangeFailure and cancelButtonClicked act
     * on the dialog most recently opened by showChangePasswordPopup; it stays null until one is
     * opened.
     */
    private var changePasswordDialog: ChangePasswordDialog? = null
    lateinit var fingerPrintVM: FaceIdVM
    lateinit var flow: Flow<Int>
    override val viewModel: FaceIdVM
        get() {
            if (!this::fingerPrintVM.isInitialized) fingerPrintVM = FaceIdVM(this, this)
            return fingerPrintVM
        }

    override fun onBiomatricSuccess(result: BiometricPrompt.AuthenticationResult) {
        // BiometricPrompt runs its callbacks on the executor passed to callBiomatric, which need
        // not be the main thread, so starting activities and finishing are posted to the UI
        // thread.
        runOnUiThread {
            // The flag is stored before the branch, so it is set both when the user goes straight
            // Home and when login is handed to the view model.
            viewModel.appDataManager?.faceIdEnabled = true
            if (viewModel.appDataManager?.loggedIn!!) {
                val i = Intent(this, HomeActivity::class.java)
                this.startActivity(i)
                finish()
            } else {
                viewModel.login(this)
            }
        }
    }

    override fun onBiomatricError(errorCode: Int, errString: CharSequence) {
        runOnUiThread(Runnable {
            // Only these two codes are handled, and any other error leaves the screen as it is.
            // Cancelling shows the prompt again instead of leaving it closed, and the Sign in
            // button opens Login and finishes this screen.
            when (errorCode) {
                BiometricPrompt.ERROR_USER_CANCELED -> {
                    viewModel.showBiometricPrompt()
                }
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    this.startActivity(intent)
                    finish()
                }
            }
        })
    }

    override fun onBiomatricFailed() {

    }

    override val navigator: FaceView
        get() = this

    override fun callBiomatric(
        executor: ExecutorService,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        // The negative button text "Sign in" is the button that produces ERROR_NEGATIVE_BUTTON in
        // onBiomatricError. Requiring confirmation makes the user press confirm after a face match
        // instead of passing at once.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Please Authenticate to Proceed")
            .setNegativeButtonText("Sign in")
            .setConfirmationRequired(true)
            .build()
        val biometric = BiometricPrompt(this, executor, callback)
        biometric.authenticate(promptInfo)
    }

    override val contentView: Int get() {
        return R.layout.activity_face_id
    }

    override val bindingVariable: Int get() {
        // data binding id of the layout's view model variable
        return BR.faceId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        findViewById<TextView>(R.id.ic_menu).visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()

        // canAuthenticate returns a status code. Only BIOMETRIC_ERROR_NONE_ENROLLED bypasses the
        // prompt here; success, missing hardware and every other status go to navigateTo, which
        // checks for a face sensor.
        val hasEnabledFaceId = BiometricManager.from(this).canAuthenticate()
        when (hasEnabledFaceId) {
            // With nothing enrolled, a logged-in user goes to Home and anyone else goes to Login.
            // Unlike navigateTo, this branch does not call finish, so this screen stays on the
            // back stack.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> if (viewModel?.appDataManager?.loggedIn!!) {
                val intent = Intent(this, HomeActivity::class.java)
                this.startActivity(intent)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                this.startActivity(intent)
            }
            else -> {
                navigateTo()
            }
        }
    }

    private fun setUpFlow() {
        // The flow is cold, so nothing runs until it is collected. Each collector receives 0
        // through 29, one value per second, which is about 30 seconds in all, and flowOn moves the
        // delays and emits onto Dispatchers.Default.
        flow = flow {
            Log.d("TAG", "Start flow")

            for (i in 0..29) {
                delay(1000)
                emit(i)
            }
        }.flowOn(Dispatchers.Default)
    }

    fun navigateToLogin(view: View) {
        val intent = Intent(this, LoginActivity::class.java)
        this.startActivity(intent)
    }

    override fun redirectToHome() {
        // Home opens only when location permission is granted and isNetworkEnabled returns true.
        // Otherwise this does nothing.
        if (viewModel?.appDataManager?.getIsLocationPermissionsGranted()!! && locationHelper.isNetworkEnabled(this)) {
            // Location updates start before Home opens, and this path is the only one in this
            // class that sets loggedIn to true.
            locationHelper.startRequestLocation()

            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            viewModel?.appDataManager?.loggedIn = true
            finish()
        }

    }

    override fun showPasswordExpiryPopup() {
        val passwordExpiryDialog =
            PasswordExpiryDialog()
        passwordExpiryDialog.show(
            supportFragmentManager,
            "passwordExpiryDialog"
        )
        passwordExpiryDialog.setPasswordExpiryButtonClickListener(this)
    }

    override fun showChangePasswordPopup(status: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("password_expiry", status)
        changePasswordDialog = ChangePasswordDialog()
        changePasswordDialog?.arguments = bundle
        changePasswordDialog?.show(
            supportFragmentManager,
            "changePasswordDialog"
        )
        changePasswordDialog?.changePasswordButtonClickListener = this
    }

    override fun showLoginFailure(message: String) {
        showErrorSnack(message, this)
    }

    override fun showPasswordError() {
        showErrorSnack(getString(R.string.passwordalert), this)
    }

    override fun showNewPasswordLengthError() {
        showErrorSnack(getString(R.string.password_length), this)
    }

    override fun showConfirmNewPasswordLengthError() {
        showErrorSnack(getString(R.string.password_length), this)
    }

    override fun showNewPasswordError() {
        showErrorSnack(getString(R.string.hintnewalert), this)
    }

    override fun showConfirmNewPasswordError() {
        showErrorSnack(getString(R.string.hintconfirmalert), this)
    }

    override fun showPasswordsMatchError() {
        showErrorSnack(getString(R.string.confirmalert), this)
    }

    override fun yesButtonClicked(dialog: PasswordExpiryDialog) {
        dialog.dismiss()
        // Pressing yes on the expiry dialog leads straight to the change password dialog.
        showChangePasswordPopup()
    }

    override fun noButtonClicked(dialog: PasswordExpiryDialog) {
        dialog.dismiss()
        // Without user details in the view model, declining the expiry prompt keeps the user on
        // this screen.
        if (viewModel?.userDetails == null) return
        redirectToHome()
    }

    override fun submitButtonClicked(dialog: ChangePasswordDialog) {
        // The typed values are copied into the view model's FaceIdModel first, so
        // changePasswordClick works on what the user just entered.
        viewModel?.faceIdModel?.newPassword = dialog.getNewPassword()
        viewModel?.faceIdModel?.confirmNewPassword = dialog.getConfirmPassword()

        viewModel?.changePasswordClick()
    }

    override fun cancelButtonClicked(dialog: ChangePasswordDialog) {
        changePasswordDialog?.dismiss()
    }

    override fun showPasswordChangeSucess(message: String) {
        changePasswordDialog?.dismiss()
        showSuccessSnack(message, this)
    }

    override fun showPasswordChangeFailure(message: String) {
        val userDetails = viewModel?.userDetails ?: return
        // This is an exact string match. For example, "7" shows only the message, while "0", any
        // other value or missing data also adds the your_password_expired line.
        if (userDetails.data?.passwordexpiresin == "7") {
            changePasswordDialog?.enableMessageLabel(
                true,
                message
            )
        } else {
            changePasswordDialog?.enableMessageLabel(
                true,
                message,
                getString(R.string.your_password_expired)
            )
        }
    }

    /**
     * This only checks whether the device declares the feature, not whether anything is enrolled
     * for it.
     */
    private fun hasBiometrics(featureName: String): Boolean {
        val pm = packageManager
        return pm.hasSystemFeature(featureName)
    }

    override fun onBackPressed() {
        // super is not called, so back never leaves this screen and shows the prompt again
        // instead.
        viewModel?.showBiometricPrompt()
    }

    private fun navigateTo() {
        // A device without FEATURE_FACE never sees the prompt, even if it has another biometric
        // sensor. It goes to Home or Login by loggedIn, and both branches finish this activity.
        if (hasBiometrics(PackageManager.FEATURE_FACE)) {
            viewModel.showBiometricPrompt()

        } else {
            if (viewModel?.appDataManager?.loggedIn!!) {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }
}
