/*
 * Decides the first screen on launch. onResume asks the view model for a version check, which
 * calls back getAppVersionupdate on success or navigateToHomeActivity on failure or without a
 * network. The update screen is opened when the rules allow; otherwise checkLogic routes by login
 * state, company ID and biometric flags read from appDataManager. Every exit calls finish, closing
 * the splash screen.
 */
package com.melrevio.driver.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ActivitySplashBinding
import com.melrevio.driver.extensions.launchActivity
import com.melrevio.driver.repository.model.appversionupdate.AppVersionUpdate
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.home.compareDates
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.ui.versionupdate.VersionUpdateActivity
import java.io.Serializable

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashView, SplashViewModel>(), SplashView {

    /**
     * Result of compareDates on the stored update date; stays 0 when none is stored, so a deferred
     * update is not shown.
     */
    var dateOneDayDiff = 0

    private var splashViewModel: SplashViewModel? = null
    /**
     * Every access builds a new SplashViewModel and saves it in splashViewModel, so each viewModel
     * call, as in onCreate and checkLogic, makes a fresh instance.
     */
    override val viewModel: SplashViewModel get() {
        val model = SplashViewModel(this, this)
        splashViewModel = model
        return model
    }
    override val contentView: Int get() {
        return R.layout.activity_splash
    }

    override val bindingVariable: Int get() {
        return -1
    }

    override val navigator: SplashView get() {
        return this
    }

    /**
     * Routes by login state through checkLogic, not always home; used when the version request
     * fails or there is no network.
     */
    override fun navigateToHomeActivity() {
        checkLogic()
    }

    private val splashRunnable = Runnable {
        checkLogic()
    }

    private var handler: Handler = Handler()
    private val splashLength: Long = 300

    /**
     * Shows the update screen when an update is available and the user has not chosen to update
     * later, or chose later and dateOneDayDiff exceeds 23, so 30 shows it and 10 does not. Any
     * other case, including a null update-later flag, goes to checkLogic.
     */
    override fun getAppVersionupdate(response: AppVersionUpdate) {
        if (splashViewModel?.appDataManager?.currentDateForAppUpdate != null && splashViewModel?.appDataManager?.currentDateForAppUpdate?.isEmpty() != true) {
            val tota = splashViewModel?.appDataManager?.currentDateForAppUpdate
            dateOneDayDiff = compareDates(tota)
        }
        if (response?.update_available == "1" && splashViewModel?.appDataManager?.getAppUpdateLaterEnabled() == false) {
            val intent = Intent(this@SplashActivity, VersionUpdateActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("updatedfeatures", response?.updated_features as Serializable)
            bundle.putString("storeurl", response.store_url)
            bundle.putString("playstoreversion", response?.latest_version_number)
            bundle.putString("mandatory_update", response?.mandatory_update)
            bundle.putString("checkfromloginorhome", "fromlogin")
            intent.putExtra("AppupdateDetails", bundle)
            startActivity(intent)
            finish()
        }else if(response?.update_available == "1" && splashViewModel?.appDataManager?.getAppUpdateLaterEnabled() == true && dateOneDayDiff > 23){
            val intent = Intent(this@SplashActivity, VersionUpdateActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("updatedfeatures", response?.updated_features as Serializable)
            bundle.putString("storeurl", response.store_url)
            bundle.putString("playstoreversion", response?.latest_version_number)
            bundle.putString("mandatory_update", response?.mandatory_update)
            bundle.putString("checkfromloginorhome", "fromlogin")
            intent.putExtra("AppupdateDetails", bundle)
            startActivity(intent)
            finish()
        } else {
            checkLogic()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.navigator = this
        // Stores the device ID before the version check starts in onResume.
        splashViewModel?.navigate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


        /**
         * Runs on every resume, so the version check and the routing after it restart each time
         * the screen returns.
         */
        override fun onResume() {
            super.onResume()
            splashViewModel?.getVersionUpdate()
        }


    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
    }

    /**
     * Logged-in users go to fingerprint, face ID or home, first enabled wins; logged-out users
     * with a company ID go to fingerprint, face ID or login; others, or a null login state, go to
     * company login.
     */
    private fun checkLogic() {
        when (splashViewModel?.isLoggedIn()) {
            true -> {
                if (viewModel?.appDataManager?.getFingerPrintEnabled()!!) {
                    launchActivity<FingerPrintActivity>()
                } else if (viewModel?.appDataManager?.faceIdEnabled!!) {
                    launchActivity<FaceIdActivity>()
                } else {
                    launchActivity<HomeActivity>()
                }
            }
            false -> {
                if (splashViewModel?.isCompanyIdAvailable()!!) {
                    if (viewModel?.appDataManager?.getFingerPrintEnabled()!!) {
                        launchActivity<FingerPrintActivity>()
                    } else if (viewModel?.appDataManager?.faceIdEnabled!!) {
                        launchActivity<FaceIdActivity>()
                    } else {
                        launchActivity<LoginActivity>()
                    }
                } else {
                    launchActivity<CompanyLoginActivity>()
                }
            }
            else -> {
                launchActivity<CompanyLoginActivity>()
            }
        }
        finish()
    }

}
