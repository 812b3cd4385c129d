/*
 * Generic base screen that inflates its layout through data binding, attaches the subclass's view
 * model and navigator, and implements the shared navigator callbacks: error snackbars, a progress
 * bar, a logout dialog and the return to a biometric login screen. While the screen is resumed it
 * listens to the accelerometer. A shake opens a confirm dialog, which fetches a support email
 * address through the view model's data manager and then offers an email chooser with an encoded
 * log file attached. A static baseInterface holds the most recently created screen, so location
 * updates pushed through the companion reach it. View model subscriptions are cleared in onStop.
 */
package com.melrevio.driver.ui.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.extensions.animateProgress
import com.melrevio.driver.extensions.getSendEmailIntentWithAttachment2
import com.melrevio.driver.extensions.isNetConnected
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.startEncoding
import com.melrevio.driver.extensions.stringToFile
import com.melrevio.driver.extensions.vibrate
import com.melrevio.driver.location.LocationHelper
import com.melrevio.driver.repository.model.log.LogGetEmail
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.shakedetector.AccelerometerListener
import com.melrevio.driver.util.shakedetector.AccelerometerManager
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.dialog.SendLogConfirmDialog
import com.melrevio.driver.widget.progress.MelrevioProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Calendar

/**
 * Subclasses supply bindingVariable, contentView, viewModel and navigator; all four are read
 * during onCreate, so they must already return usable values when super.onCreate runs.
 */
abstract class BaseActivity<T : ViewDataBinding, N : BaseNavigator, V : BaseViewModel<N>> : AppCompatActivity(), BaseNavigator, BaseInterface,
    MelrevioProgress.AnimateProgressListener, AccelerometerListener {

    lateinit var locationHelper: LocationHelper
    private lateinit var mViewDataBinding: T
    /**
     * Cache for the view model: viewModel is asked only while this is null, so later binding work
     * reuses the same instance.
     */
    private var mViewModel: V? = null
    private var skyProgressBar: MelrevioProgress? = null
    abstract val bindingVariable: Int
    @get:LayoutRes
    abstract val contentView: Int
    abstract val viewModel: V?
    abstract val navigator: N
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null

    private val SHAKE_THRESHOLD_GRAVITY = 5.7F
    private val SHAKE_SLOP_TIME_MS = 500
    private val SHAKE_COUNT_RESET_TIME_MS = 3000
    private var mShakeTimestamp: Long = 0
    private var mShakeCount = 0

    /**
     * Binding comes first so the view model and navigator are wired before anything else;
     * registering as baseInterface comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()

        locationHelper = LocationHelper(this)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // May be null on devices without an accelerometer; shake detection itself goes through
        // AccelerometerManager, not this field.
        mAccelerometer = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        setLocationInterface()

    }

    fun setLocationInterface() {
        // Whichever screen ran onCreate last receives locationUpdate calls; an earlier screen
        // stops getting them.
        baseInterface = this
    }

    override fun onResume() {
        super.onResume()

        // Accelerometer
        if (AccelerometerManager.isSupported(this)) {
            // Paired with onPause, so shakes are detected only while this screen is in the
            // foreground.
            AccelerometerManager.startListening(this, this)
        }
    }

    override fun onPause() {
        super.onPause()

        if (AccelerometerManager.isListening()) {
            AccelerometerManager.stopListening()
        }
    }

    override fun onDestroy() {
        // The identity check keeps a screen destroyed later than a newer one from clearing the
        // newer screen's registration.
        if (baseInterface === this) {
            baseInterface = null
        }
        super.onDestroy()
    }

    private fun performDataBinding() {

        mViewDataBinding = DataBindingUtil.setContentView(this, contentView);
        this.mViewModel = if (mViewModel == null) viewModel else mViewModel
        // The variable is set before executePendingBindings so layout expressions evaluate against
        // the view model at once, not on the next frame.
        mViewDataBinding.setVariable(bindingVariable, mViewModel)
        mViewDataBinding.executePendingBindings()
        mViewModel?.navigator = navigator
    }

    val viewDataBinding: T get() {
        return mViewDataBinding
    }

    fun hideKeyboard() {
        val view = currentFocus
        val methodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If nothing has focus, the token passed is null.
        methodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun logoutStatus(error: String?) {
        // A null error message throws here before any dialog is shown.
        val fragment = DriverDialog.getInstance(error!!)
        fragment.show(supportFragmentManager, "logoutStatus")
        fragment.positiveButtonClickListener = object : DriverDialog.PositiveButtonClickListener {
            override fun positiveButtonClicked(dialog: Dialog) {
                dialog.dismiss()
                // Connectivity is checked again at click time, because the dialog may have stayed
                // open while the network dropped.
                if (this@BaseActivity.isNetConnected())
                    mViewModel?.logoutNow()
                else noInternetError()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposes every subscription registered through the view model, including an unfinished
        // support email request from getLogEmail.
        mViewModel?.clearSubscriptions()
    }

    override fun noInternetError() {
        showErrorSnack(getString(R.string.INTERNET_PROBLEM), this)
    }

    override fun goToLoginScreen() {
        locationHelper.stopRequestLocation()

        // Fingerprint wins when both are enabled; if neither is, the screen just finishes. A null
        // view model or data manager throws here.
        if (viewModel?.appDataManager?.getFingerPrintEnabled()!!) {
            val intent = Intent(this, FingerPrintActivity::class.java)
            startActivity(intent, null)
        } else if (viewModel?.appDataManager?.faceIdEnabled!!) {
            val intent = Intent(this, FaceIdActivity::class.java)
            startActivity(intent, null)
        }
        finish()
    }

    override fun onUnknownError(error: String?) {
        // A null error is ignored completely, so the progress bar stays as it was.
        error?.let {
            hideProgress()
            showErrorSnack(error, this)
        }
    }

    override fun onNetworkError() {
        showErrorSnack(getString(R.string.API_ERROR), this)
    }

    override fun onTimeout() {
        showErrorSnack(getString(R.string.API_ERROR), this)
    }

    override fun showProgress() {
        startLoading()
    }

    override fun hideProgress() {
        finishLoading()
    }

    companion object {
        var baseInterface: BaseInterface? = null

        /**
         * Does nothing when no screen is registered.
         */
        fun locationUpdate(location: Location) {
            baseInterface?.onLocationUpdate(location)
        }
    }

    override fun onLocationUpdate(location: Location) {}

    /**
     * Calls animateProgress again each time an animation ends; finishLoading only hides the view.
     */
    override fun onAnimationEnd(progress: Int, max: Int) {

        animateProgress(skyProgressBar)
    }

    override fun onAnimationStart(progress: Int, max: Int) {}

    /**
     * Until this is called, startLoading and finishLoading, and so showProgress and hideProgress,
     * do nothing.
     */
    fun setProgress(progressBar: MelrevioProgress) {
        skyProgressBar = progressBar
    }

    fun startLoading() {
        skyProgressBar?.visibility = View.VISIBLE
        animateProgress(skyProgressBar)
    }

    fun finishLoading() {
        skyProgressBar?.visibility = View.GONE
    }

    //debug log test-------------------------------------------

    private var MAILINTENT = 12
   /**
    * lastdate and isActivityfirstload together throttle shake handling in onShake.
    */
   private var lastdate = Calendar.getInstance().time
    private var currentdate = Calendar.getInstance().time
    private var lastseconds = 0
    private var isActivityfirstload = false

    /**
     * Above Android Q this checks all-files access; on Q and below it checks
     * READ_EXTERNAL_STORAGE.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Environment.isExternalStorageManager()
        } else {
            val result =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED
        }
    }

    fun sendMail(email: String) {
        val recipients = arrayOf(email)
        // The cache file is passed through startEncoding and stringToFile under the same name, and
        // the result is what gets attached.
        val file = stringToFile(startEncoding(File(MelreVioDriverApp.applicationContext()?.cacheDir, "MELREVIO_DRIVER_ANDROID_RESPONSE.txt")),
            "MELREVIO_DRIVER_ANDROID_RESPONSE.txt")


        val response = Intent("com.melrevio.driver.ACTION_RETURN_FILE")
        response.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The authority has to match a FileProvider declared as the package name plus
        // ".fileprovider", or getUriForFile throws IllegalArgumentException.
        val path: Uri? = FileProvider.getUriForFile(
            applicationContext,
            "${applicationContext.packageName}.fileprovider",
            file
        )
        if (path != null) {
            response.setDataAndType(path, contentResolver.getType(path))
            // This result goes to whichever caller started this screen for a result, separately
            // from the email chooser below.
            setResult(Activity.RESULT_OK, response)
        } else {
            response.setDataAndType(null, "")
            setResult(Activity.RESULT_CANCELED, response)
        }

        // The chooser is started with request code MAILINTENT (12).
        try {
            // the user can choose the email client
            startActivityForResult(
                Intent.createChooser(
                    getSendEmailIntentWithAttachment2(recipients,
                        emptyArray(),
                        emptyArray(),
                        "Melrevio Driver app Android Log",
                        "PFA...",
                        path
                    ), "Sending email..."
                ), MAILINTENT
            )
        } catch (ex: ActivityNotFoundException) {
            // The literal 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(this, "There is no email client installed.", 1).show()
        }
    }

    private fun takePermission() {
        // Both branches use request code 100.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory("android.intent.category.DEFAULT")
                // The "package:" URI points the settings screen at this app's own entry.
                val uri = Uri.parse(String.format("package:%s", applicationContext.packageName))
                intent.data = uri
                startActivityForResult(intent, 100)
            } catch (e: InvocationTargetException) {
                e.cause?.printStackTrace()
            } catch (e: Exception) {
                // Falls back to the general all-files-access settings list when the app-specific
                // screen cannot be opened.
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 100)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS,
                100
            )
        }
    }

    /**
     * Requested only on Android Q and below; newer versions go through the settings screen
     * instead.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onAccelerationChanged(x: Float, y: Float, z: Float) {}

    /**
     * The first shake always passes because isActivityfirstload starts false. After that, a shake
     * 7 s later gives lastseconds 7 and is ignored, while one 12 s later passes and restarts the
     * window.
     */
    override fun onShake(force: Float) {
        currentdate = Calendar.getInstance().time
        // Integer division truncates, so 9999 ms becomes 9 and is still blocked.
        lastseconds = ((currentdate.time - lastdate.time) / 1000).toInt()
        if (isActivityfirstload && lastseconds < 10) {
            return
        }
        isActivityfirstload = true
        lastdate = Calendar.getInstance().time
        vibrate()
        onShowLogClick()
    }

    fun onShowLogClick() {
        // Connectivity is checked before the dialog appears and again when the user confirms.
        if (isNetworkConnected()) {
            val sendLogConfirmDialog =
                SendLogConfirmDialog.newInstance("Did you shake the phone to send debug log to developers?")
            sendLogConfirmDialog.show(supportFragmentManager, "PopupMenu")
            sendLogConfirmDialog.setListener(object : SendLogConfirmDialog.SendLogConfirmDialogClickListner {
                override fun onSendLogConfirm(dialog: Dialog) {
                    if (this@BaseActivity.isNetConnected()) {
                        sendLogConfirmDialog.startAnimation()
                        getLogEmail(sendLogConfirmDialog)
                    } else {
                        noInternetError()
                    }
                }

                override fun onSendLogoutDenied() {
                    sendLogConfirmDialog.dismiss()
                }
            })
        } else {
            noInternetError()
        }

    }

    fun getLogEmail(sendLogConfirmDialog: SendLogConfirmDialog) {
        // Returns without doing anything when there is no view model, navigator or data manager.
        val navigator = mViewModel?.navigator ?: return
        val logGetEmailObservable =
            mViewModel?.appDataManager?.getSupportEmail() ?: return
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the dialog and the mail intent are touched.
        val subscribeWith =
            logGetEmailObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumer<LogGetEmail>(navigator) {
                    override fun onSuccess(t: LogGetEmail) {
                        // With no email in the response, no mail is offered, but the dialog is
                        // still stopped and dismissed.
                        t.dev_support_email?.let { sendMail(it) }
                        sendLogConfirmDialog.stopAnimation(false)
                        sendLogConfirmDialog.dismiss()
                    }

                    override fun onError(e: Throwable) {
                        // The base consumer's error handling runs before the snackbar, and the
                        // dialog stays open so the user can retry.
                        super.onError(e)
                        showErrorSnack(
                            "Log sending failed, please retry", this@BaseActivity
                        )
                        sendLogConfirmDialog.stopAnimation(true)

                    }
                });

        // Registering with the view model lets clearSubscriptions in onStop dispose the request.
        mViewModel?.subscribe(subscribeWith)

    }


}
