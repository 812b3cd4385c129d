/*
 * Callback for location updates, which BaseFragment's companion forwards to its registered
 * receiver.
 */
package com.melrevio.driver.ui.base

import android.location.Location

interface BaseInterface {
    fun onLocationUpdate(location: Location)
}
