package com.melrevio.driver.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.melrevio.driver.R
import com.melrevio.driver.extensions.animateProgress
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.location.LocationHelper
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.progress.MelrevioProgress

/**
 * A base Fragment implements common functionally required by all the fragments in the App.
 */
abstract class BaseFragment<T : ViewDataBinding, N : BaseNavigator, V : BaseViewModel<N>> : Fragment(), BaseInterface, BaseNavigator, MelrevioProgress.AnimateProgressListener {
    private lateinit var mViewDataBinding: T
    private var mViewModel: V? = null
    private var skyProgressBar: MelrevioProgress? = null
    lateinit var locationHelper : LocationHelper


    /**
     * Returns the value of View layout id.
     */
    abstract fun getLayoutId(): Int

    /**
     * Returns the value of ViewModel.
     */
    abstract fun getViewModel(): V?

    
    abstract fun getBindingVariable(): Int

    /**
     * Returns the value of Navigator.
     */
    abstract fun getNavigator(): N

    /**
     * Returns the view binding.
     *
     * @return The view binding.
     */
    val viewDataBinding: T
        get() = mViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Kept from onCreate so dialog callbacks can reach the view model even before the view
        // exists; onViewCreated reads it again.
        mViewModel = getViewModel()
        // onCreate runs after attach, so activity is set here; a detached fragment throws.
        locationHelper = LocationHelper(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the FragmentManager adds the returned root to container
        // itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = getViewModel()
        super.onViewCreated(view, savedInstanceState)
        // Runs the binding now rather than on the next frame, so the first layout already shows
        // the view model state.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding.executePendingBindings()
        // navigator is lateinit in the view model; any request that reports to it before this line
        // throws.
        mViewModel?.navigator = getNavigator()
        // Each fragment that creates its view replaces the previous location receiver.
        setLocationListner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (baseInterface === this) {
            baseInterface = null
        }
        // clear() rather than dispose(): in-flight requests stop calling back into the destroyed
        // view, and the composite still accepts subscriptions for the next view.
        mViewModel?.clearSubscriptions()
    }

    override fun onDetach() {
        // Clearing an already empty composite does nothing, so calling it again here is harmless.
        mViewModel?.clearSubscriptions()
        super.onDetach()
    }

    override fun noInternetError() {
        val internetError = getString(R.string.INTERNET_PROBLEM)
        showErrorSnack(internetError, activity!!)
    }

    override fun onUnknownError(error: String?) {
        // A null error shows nothing.
        if (error == null) {
            return
        }
        showErrorSnack(error, activity!!)
    }

    fun hideSoftKeyboard(view: View) {
        // Requires an attached activity; a null result fails the cast.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows the logout message and, once confirmed, logs the user out by calling the API.
     * @param error the error message
     */
    override fun logoutStatus(error: String?) {
        // childFragmentManager cannot show a dialog once the fragment is detached.
        if (!isAdded) {
            return
        }
        // error must be non-null here.
        val logoutDialog = DriverDialog.getInstance(error!!)
        logoutDialog.show(childFragmentManager, "logoutStatus")
        logoutDialog.positiveButtonClickListener = object : DriverDialog.PositiveButtonClickListener {
            override fun positiveButtonClicked(dialog: Dialog) {
                dialog.dismiss()
                if (activity.isNetworkConnected()) {
                    // Without a view model the click only closes the dialog.
                    if (mViewModel != null) {
                        mViewModel!!.logoutNow()
                    }
                } else {
                    noInternetError()
                }
            }
        }
    }

    /**
     * Saves the login status as false and takes the user to the fingerprint, face id or login screen.
     */
    override fun goToLoginScreen() {
        // Stops location updates before leaving the logged-in screens.
        locationHelper.stopRequestLocation()
        getViewModel()?.appDataManager?.loggedIn = false
        // Fingerprint takes priority over face id, and face id over password login. viewModel must
        // be non-null here.
        if (getViewModel()?.appDataManager?.getFingerPrintEnabled()!!) {
            if (getActivity() != null) {
                val intent = Intent(getActivity(), FingerPrintActivity::class.java)
                getActivity()!!.startActivity(intent, null)
            }
        } else if (getViewModel()?.appDataManager?.faceIdEnabled!!) {
            if (getActivity() != null) {
                val intent = Intent(getActivity(), FaceIdActivity::class.java)
                getActivity()!!.startActivity(intent, null)
            }
        } else {
            if (getActivity() != null) {
                val intent = Intent(getActivity(), LoginActivity::class.java)
                getActivity()!!.startActivity(intent, null)
            }
        }
        // Finishes the current activity so the chosen screen replaces it.
        if (getActivity() != null) {
            getActivity()!!.finish()
        }
    }

    /**
     * Called whenever there is any server error in any request
     */
    override fun onNetworkError() {
        // getString needs an attached fragment, so the error is dropped when detached.
        if (activity != null) {
            val apiError = getString(R.string.API_ERROR)
            showErrorSnack(apiError, activity!!)
        }
    }

    /**
     * A timeout shows the same message as a server error.
     */
    override fun onTimeout() {
        if (activity != null) {
            val apiError = getString(R.string.API_ERROR)
            showErrorSnack(apiError, activity!!)
        }
    }

    /**
     * Show the progress when any API call starts
     */
    override fun showProgress() {
        //Override and write implementation according to the view.
    }

    /**
     * Hide progress dialog regardless of success or failure.
     */
    override fun hideProgress() {
        //Override and write implementation according to the view.
    }

    /**
     * callback for location updates
     * @param location : object of Location class
     */
    override fun onLocationUpdate(location: Location) {
        //Override and write implementation according to the view.
    }

    /**
     * Sets the progress bar used for the loading animation.
     * @param progressBar this is progress bar
     */
    fun setProgress(progressBar: MelrevioProgress) {
        skyProgressBar = progressBar
    }

    /**
     *  callback from progress bar to start loading.
     */
    override fun onAnimationStart(progress: Int, max: Int) {
        //Override and write implementation  if needed.

    }

    /**
     * Called  when animation ends for progress bar.
     */
    override fun onAnimationEnd(progress: Int, max: Int) {
        // Calls animateProgress again every time an animation ends, so the loading animation
        // repeats.
        animateProgress(skyProgressBar)
    }

    /**
     * Start the progressbar Animation.
     */
    fun startLoading() {
        if (skyProgressBar != null) {
            skyProgressBar!!.setVisibility(View.VISIBLE)
        }
        animateProgress(skyProgressBar)
    }

    /**
     * Method to finish the Loading.
     */
    fun finishLoading() {
        if (skyProgressBar != null) {
            skyProgressBar!!.setVisibility(View.GONE)
        }
    }
    /**
     * Registers this fragment as the receiver of location updates.
     */
    fun setLocationListner(){
        // One static receiver is shared by all fragments; the latest registration wins.
        baseInterface = this
    }

    /**
     * Holds the receiver of location updates and forwards updates to it.
     */
    companion object {
        /**
         * Only one fragment receives location updates at a time.
         */
        var baseInterface : BaseInterface? = null
        fun locationUpdate(location: Location){
            // With no receiver registered, the update is dropped.
            baseInterface?.onLocationUpdate(location)
        }
    }
}
