package com.melrevio.driver.ui.base

/**
 * Common observable operations across all the views.
 */
interface BaseNavigator {
    /**
     * BaseFragment gives each method a default, so fragments override only what they need.
     */
    fun noInternetError()
    fun onUnknownError(error: String?)
    fun logoutStatus(error: String?)
    fun goToLoginScreen()
    fun onNetworkError()
    fun onTimeout()
    fun showProgress()
    fun hideProgress()
}
