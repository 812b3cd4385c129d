/*
 * Shows the driver's profile screen with name, phone, trip count, rating, photo and a list of
 * ratings, and lets the driver open the photo full screen, change the password in a dialog and
 * turn on fingerprint or face biometrics. onViewCreated builds the ratings list, observes the view
 * model's ratings, asks it for driver data and sets up the biometric switches. The view model
 * reports back through the ProfileFragmentView methods here, such as setProfileDetails,
 * showNoRatings and the password results. The isViewDestroyed flag is shared between these
 * callbacks and the view lifecycle, so results that arrive after the view is gone are dropped.
 */
package com.melrevio.driver.ui.profile.fragment

import com.melrevio.driver.BR
import com.melrevio.driver.util.AppConstants
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentProfileBinding
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.repository.model.profile.DriverDetails
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.profile.activity.ProfilePictureActivity
import com.melrevio.driver.ui.profile.adapter.DriverRatingsAdapter
import com.melrevio.driver.util.glide.GlideApp
import com.melrevio.driver.widget.changepassword.ChangePasswordDialog
import java.util.ArrayList
import java.util.concurrent.ExecutorService

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileFragmentView, ProfileFragmentViewModel>(), ProfileFragmentView,
    ChangePasswordDialog.ChangePasswordButtonClickListener, View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    /**
     * Set each time getViewModel runs and read by the data, password and ratings calls, so those
     * calls reach the most recently built view model.
     */
    private var profileFragmentViewModel: ProfileFragmentViewModel? = null
    var changePasswordDialog: ChangePasswordDialog?=null
    /**
     * Set false when the view is created and true in onDestroyView; setProfileDetails and
     * showNoRatings check it before they touch views.
     */
    var isViewDestroyed=false
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Stored by setProfileDetails and read later by animateProfileImage to choose which picture to
     * open; stays null until the first profile result arrives.
     */
    var driverDetails: DriverDetails? = null
    /**
     * Replaced with an empty adapter in setUpRecyclerView each time the view is created, so
     * items from an earlier view are not kept.
     */
    private var driverRatingsAdapter = DriverRatingsAdapter(ArrayList())
    override fun getBindingVariable(): Int{
        return BR.profileFragmentVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Builds a new view model with the current context and this fragment as its view, and stores
     * it in profileFragmentViewModel. Each call makes a fresh instance, including the calls in the
     * biometric handlers below.
     */
    override fun getViewModel(): ProfileFragmentViewModel {
        val model = context?.let {
            ProfileFragmentViewModel(it,this) }
        profileFragmentViewModel = model!!
        return model

    }

    override fun getNavigator(): ProfileFragmentView {
        return this

    }


    /**
     * Order matters here: the adapter must exist before the ratings observer is attached, and the
     * observer must be attached before getDriverData starts the request. Switches are restored
     * before their listeners are set, so restoring a saved choice does not start a new biometric
     * prompt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewDestroyed=false
        setUpRecyclerView()
        subscribeToLiveData()
        profileFragmentViewModel?.getDriverData()
        viewDataBinding.imgProfile.setOnClickListener(this)

        // Restore the saved biometric choice unless the device has no biometrics enrolled
        if(context?.let { BiometricManager.from(it).canAuthenticate() } != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED){
            // Fingerprint is checked first, so if both flags were saved only the fingerprint
            // switch is turned on.
            if(getViewModel()?.appDataManager?.getFingerPrintEnabled()!!){
                requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked=true
            }else if(getViewModel()?.appDataManager?.faceIdEnabled!!){
                requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked=true
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).setOnCheckedChangeListener(this)

        // On API 26 and above, each row is hidden when the package manager lacks that feature. The
        // shared divider goes away if either row is hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!hasBiometrics(PackageManager.FEATURE_FINGERPRINT)) {
                requireView().findViewById<LinearLayout>(R.id.ll_fingerID).visibility =View.GONE
                requireView().findViewById<View>(R.id.viewDivider).visibility = View.GONE
            }
            if (!hasBiometrics(PackageManager.FEATURE_FACE)) {
                requireView().findViewById<LinearLayout>(R.id.ll_faceId).visibility =View.GONE
                requireView().findViewById<View>(R.id.viewDivider).visibility = View.GONE
            }
        } else {
            // Below API 26, only fingerprint hardware is checked through FingerprintManager, and
            // the face row is always hidden. A null manager counts the same as no hardware.
            val fingerprintManager = context?.getSystemService(
                Context.FINGERPRINT_SERVICE) as FingerprintManager?
            if (fingerprintManager?.isHardwareDetected != true) {
                requireView().findViewById<LinearLayout>(R.id.ll_fingerID).visibility =View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_faceId).visibility =View.GONE
                requireView().findViewById<View>(R.id.viewDivider).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_fingerID).visibility =View.VISIBLE
                requireView().findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_faceId).visibility =View.GONE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed=true
    }
    override fun onResume() {
        super.onResume()
        if(activity is HomeActivity) {
            (activity as HomeActivity).swapToolbarTitle(getString(R.string.myprofile),false)
        }
    }
    /**
     * Returns early when the fragment is detached, and only shows a loader when the host is
     * HomeActivity; any other host gets just the base behaviour.
     */
    override fun showProgress() {
        super.showProgress()
        if(activity==null) return
        if (activity is HomeActivity) {
            (activity as HomeActivity).showLoading()
        }

    }

    override fun hideProgress() {
        super.hideProgress()
        if(activity==null) return
        if(activity is HomeActivity) {
            (activity as HomeActivity).hideLoading()
        }
    }

    /**
     * Hides the loader so a failed request does not leave the spinner on screen.
     */
    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        hideProgress()
    }

    /**
     * Fills the header from the driver data. For example, firstname "Ana" and lastname "Ruiz" show
     * "Ana Ruiz", and numofrating "12" shows "(12 " plus the ratings string plus ")". The photo is
     * loaded with the avatar placeholder and cropped to a circle.
     */
    override fun setProfileDetails(driverData: DriverDetails){
        if(!isViewDestroyed) {
            driverDetails=driverData
            viewDataBinding.lblDriverName.text=driverData.firstname+" "+driverData.lastname
            viewDataBinding.lblContactNo.text=driverData.phone
            viewDataBinding.lblDriverTripCount.text=driverData.totaltrips
            viewDataBinding.rbUserRating.rating=driverData.rating.toFloat()
            viewDataBinding.lblRatingCount.text="(" + driverData.numofrating +" "+getString(R.string.ratings)+ ")"
            GlideApp.with(this)
                .load(driverData.photo)
                .placeholder(R.drawable.driver_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(viewDataBinding.imgProfile)
        }

    }


    /**
     * A new dialog is made on each call and kept in changePasswordDialog so that
     * showPasswordChangeSucess can close it later. If the fragment has no fragmentManager, the
     * dialog is not shown.
     */
    override fun showChangePasswordPopup() {
        changePasswordDialog = ChangePasswordDialog()

        fragmentManager?.let {
            changePasswordDialog?.show(it, "changePasswordDialog")
        }
        // The listener is set after show; the dialog's button handlers are what read it.
        changePasswordDialog?.changePasswordButtonClickListener = this
    }

    /**
     * Copies both fields into the view model's profileModel before changePasswordWebservice runs,
     * so that call works on the values just typed in.
     */
    override fun submitButtonClicked(dialog: ChangePasswordDialog) {
        profileFragmentViewModel?.profileModel?.newPassword = dialog.getNewPassword()
        profileFragmentViewModel?.profileModel?.confirmNewPassword = dialog.getConfirmPassword()

        profileFragmentViewModel?.changePasswordWebservice()
        
        // The dialog closes right after the request starts, whatever the result, so errors are
        // reported with snackbars on the activity rather than inside the dialog.
        dialog.dismiss()
    }

    override fun cancelButtonClicked(dialog: ChangePasswordDialog) {
        dialog.dismiss()
    }

    override fun showPasswordsMatchError() {
        showErrorSnack(getString(R.string.confirmalert),requireActivity())
    }

    override fun showNewPasswordLengthError() {
        showErrorSnack(getString(R.string.password_length),requireActivity())
    }

    /**
     * Uses the same message as the new-password length check.
     */
    override fun showConfirmNewPasswordLengthError() {
        showErrorSnack(getString(R.string.password_length),requireActivity())
    }

    override fun showNewPasswordError() {
        showErrorSnack(getString(R.string.hintnewalert),requireActivity())
    }

    override fun showConfirmNewPasswordError() {
        showErrorSnack(getString(R.string.hintconfirmalert),requireActivity())
    }

    override fun showPasswordChangeSucess(message: String) {
        changePasswordDialog?.dismiss()
        showSuccessSnack(message,requireActivity())

    }

    override fun showPasswordChangeFailure(message: String) {
        showErrorSnack(message,requireActivity())
    }


    /**
     * Each emission is appended to the current adapter; null emissions are ignored.
     */
    override fun subscribeToLiveData() {
        profileFragmentViewModel?.ratingListLiveData?.observe(viewLifecycleOwner, Observer { ratings ->
            ratings?.let { driverRatingsAdapter.addItems(it) }
        })
    }

    /**
     * Gives the list a vertical layout manager and a fresh empty adapter, and must run before
     * subscribeToLiveData so new ratings go to the adapter that is on screen.
     */
    override fun setUpRecyclerView() {
        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager?.let {
            it.orientation = LinearLayoutManager.VERTICAL
            viewDataBinding.recyclerview.layoutManager = it
            viewDataBinding.recyclerview.itemAnimator = DefaultItemAnimator()
        }
        driverRatingsAdapter = DriverRatingsAdapter(ArrayList())
        viewDataBinding.recyclerview.adapter = driverRatingsAdapter
    }

    override fun animateProfileImage() {
        val transitionName = getString(R.string.profile_popup)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(), viewDataBinding.imgProfile as View, transitionName
        )
        // Fall back to a default avatar when the driver has no thumbnail
        var profilePicturePath=AppConstants.serverUrl("https://dev.rideapp.example/resources/uploads/development_uploads/5c68fba59846386a1b80efecb0c6d093.png")
        // The thumbnail field decides the fallback, but the full photo is what gets shown. A
        // thumbnail equal to "null" in any letter case counts as missing. Before
        // setProfileDetails has run, the default avatar is used.
        driverDetails?.let {  profilePicturePath= if(!(it.photothumb.toLowerCase()=="null")&&!it.photothumb.isNullOrBlank()){
            it.photo
        }else{
            AppConstants.serverUrl("https://dev.rideapp.example/resources/uploads/development_uploads/5c68fba59846386a1b80efecb0c6d093.png")
        }
        }
        // The chosen path is passed under the "profile_pic" extra, with a shared-element
        // transition on the profile image. Nothing starts if the fragment has no context.
        context?.let { it.startActivity(Intent(it, ProfilePictureActivity::class.java).apply { putExtra("profile_pic", profilePicturePath) }, options.toBundle())}

    }


    /**
     * Only the profile image is handled; clicks from other views fall through the when without
     * effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgProfile ->{
                animateProfileImage()
            }
        }

    }

    /**
     * Swaps the list for the empty-ratings label. Skipped once the view is destroyed, because
     * requireView would throw.
     */
    override fun showNoRatings() {
        if(!isViewDestroyed) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.lblNoRatings).visibility = View.VISIBLE
        }
    }

    /**
     * Thin wrapper over PackageManager.hasSystemFeature, used by onViewCreated to decide which
     * biometric rows to show.
     */
    private fun hasBiometrics(feature: String): Boolean {
        return context?.packageManager!!.hasSystemFeature(feature)
    }
    /**
     * Runs on the UI thread because the callback may arrive on the prompt's executor. Whichever
     * switch is on, checking fingerprint first, decides which flag is saved as enabled and which
     * message is shown.
     */
    override fun onBiomatricSuccess(result: BiometricPrompt.AuthenticationResult) {
        activity?.runOnUiThread {
            if (requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked) {
                getViewModel()?.appDataManager?.setFringerPrintEnabled(true)
                showSuccessSnack("Finger Print Authentication enabled Successfully",requireActivity())
            }else if (requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked) {
                getViewModel()?.appDataManager?.faceIdEnabled=true
                showSuccessSnack("Face ID Authentication enabled Successfully",requireActivity())
            }
        }
    }

    /**
     * Shows the error text, then turns off whichever switch was on and clears its saved flag.
     * Turning the switch off also calls onCheckedChanged with it unchecked, which runs that
     * listener's disable branch.
     */
    override fun onBiomatricError(errorCode: Int, errString: CharSequence) {
        activity?.runOnUiThread {
            activity?.let { showErrorSnack(errString.toString(), it) }
            if (requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked) {
                requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked=false
                getViewModel()?.appDataManager?.setFringerPrintEnabled(false)
            }else if (requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked) {
                requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked=false
                getViewModel()?.appDataManager?.faceIdEnabled=false
            }
        }
    }

    override fun onBiomatricFailed() {
    }

    override fun noInternetError() {
    }

    /**
     * Builds a prompt with a title, a Cancel button and explicit confirmation, bound to this
     * fragment, and sends the result to the given callback on the given executor.
     */
    override fun callBiomatric(executor: ExecutorService, callback: BiometricPrompt.AuthenticationCallback) {
        requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Please Authenticate to Proceed")
            .setNegativeButtonText("Cancel")
            .setConfirmationRequired(true)
            .build()
        val biometricPrompt = BiometricPrompt(this, executor, callback)
        biometricPrompt.authenticate(promptInfo)
    }


    /**
     * Only one of the two biometric switches may be on. Turning one on while the other is on is
     * undone at once, with a message. Turning one on when nothing is enrolled is also undone.
     * Otherwise the view model is asked to show the biometric prompt, and the flag is saved only
     * later in onBiomatricSuccess.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(buttonView == requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch)){
            if(requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked){
                if(!requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked){
                    // canAuthenticate is compared only with the none-enrolled code, so any other
                    // result, including missing hardware, goes on to the prompt.
                    if (context?.let { BiometricManager.from(it).canAuthenticate() } == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                        activity?.let { showErrorSnack("Please enable Finger Print Authentication in your device",it) }
                        requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked=false
                    } else {
                        getViewModel()?.showBiometricPrompt()
                    }
                }else {
                    // Setting isChecked to false calls this listener again with the switch
                    // unchecked, which runs the fingerprint disable branch below.
                    requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked=false
                    activity?.let { showErrorSnack("Uncheck the Face Id Authentication first",it) }
                }
            }else {
                // Turning the switch off clears the saved flag at once, with no prompt.
                getViewModel()?.appDataManager?.setFringerPrintEnabled(false)
                activity?.let { showErrorSnack("Finger Print Authentication disabled successfully",it) }
            }
        }else if(buttonView == requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch)){
            if(requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked){
                if(!requireView().findViewById<SwitchCompat>(R.id.fingerPrintSwitch).isChecked){
                    if (context?.let { BiometricManager.from(it).canAuthenticate() } == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                        activity?.let { showErrorSnack("Please enable Face ID Authentication in your device",it) }
                        requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked=false
                    } else {
                        getViewModel()?.showBiometricPrompt()
                    }
                }else{
                    // Unlike the fingerprint branch, this also clears the saved face flag before
                    // the listener runs again for the unchecked switch.
                    requireView().findViewById<SwitchCompat>(R.id.faceIdSwitch).isChecked=false
                    getViewModel()?.appDataManager?.faceIdEnabled=false
                    activity?.let { showErrorSnack("Uncheck the Finger Print Authentication first",it) }
                }
            }else{
                // Turning the face switch off clears the saved face flag at once, with no prompt.
                getViewModel()?.appDataManager?.faceIdEnabled=false
                activity?.let { showErrorSnack("Face Id Authentication disabled successfully",it) }
            }
        }
    }

}
