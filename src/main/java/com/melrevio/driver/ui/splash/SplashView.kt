/*
 * Callbacks through which the splash view model returns the version result or requests routing.
 */
package com.melrevio.driver.ui.splash

import com.melrevio.driver.repository.model.appversionupdate.AppVersionUpdate
import com.melrevio.driver.ui.base.BaseNavigator

interface SplashView : BaseNavigator
{
    fun navigateToHomeActivity()
    fun getAppVersionupdate(response: AppVersionUpdate)
}
