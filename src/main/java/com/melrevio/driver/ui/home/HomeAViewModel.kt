package com.melrevio.driver.ui.home

import android.content.Context
import android.location.Location
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.unreadcount.UnreadCount
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.AppConstants
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * View model of HomeActivity: the unread message badge, the logged-in and company checks used by
 * the shortcuts, the last known position and the drawer's logout.
 */
class HomeAViewModel(con: Context, val homeAView: HomeAView) : BaseViewModel<HomeAView>(con) {

    /**
     * Asks the server for the driver's unread messages. Only status "1" updates the badge; without
     * a connection nothing is requested.
     */
    fun updateNotificationCount() {
        if (context.isNetworkConnected()) {
            // HomeActivity builds a new view model on every viewModel read, so the navigator is
            // set here from the view passed in.
            setNView(homeAView)
            subscribe(appDataManager.getUnreadMessagesdriver(appDataManager.companyID, AppConstants.APP_MODE,
                appDataManager.iemiId, appDataManager.deviceID, appDataManager.userDetails.id, AppConstants.DEVICE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumer<UnreadCount>(navigator) {
                    override fun onSuccess(response: UnreadCount) {
                        if (response.getApiStatus() == "1") {
                            navigator.updateNotificationCount(response)
                        }
                    }
                }))
        }
    }

    /**
     * Same rule as SplashViewModel.isLoggedIn.
     */
    fun isAppLoggedIn(): Boolean {
        return appDataManager.loggedIn
    }

    fun isCompanyIdAvailable(): Boolean {
        // Only an empty string counts as missing.
        return appDataManager.companyID != ""
    }

    fun updateCurrentLatlng(location: Location) {
        appDataManager.setCurrentLatLng(LatLng(location.latitude, location.longitude))
    }

    /**
     * Logs the driver out on the server (userlogout). On any handled status the saved session is
     * cleared and the navigator leaves for the login screen.
     */
    fun logout(view: View) {
        if (view.context.isNetworkConnected()) {
            setNView(homeAView)
            navigator.showProgress()
            subscribe(CommonApi.logoutStatus(appDataManager)
                .subscribeWith(object : DriverConsumer<BaseCommonResponse>(navigator) {
                    override fun onSuccess(response: BaseCommonResponse) {
                        navigator.hideProgress()
                        appDataManager.clearPreference()
                        navigator.navigateToCompanyLogin()
                    }
                }))
        } else {
            navigator.noInternetError()
        }
    }
}
