package com.melrevio.driver.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.gm.glog.library.GLog
import com.melrevio.driver.ui.base.BaseActivity
import com.melrevio.driver.ui.base.BaseFragment

/**
 * Requests GPS fixes from the platform LocationManager and hands each fix to the registered
 * receivers: BaseActivity.locationUpdate (the latest created activity) and
 * BaseFragment.locationUpdate (the latest registered fragment). Every activity has its own
 * helper, but they share one request: a start from one activity is seen as running by the next,
 * and a stop from any of them ends it.
 */
class LocationHelper(private val activity: Activity) {

    private val locationManager =
        activity.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Starts GPS updates every UPDATE_INTERVAL_MS or MIN_DISTANCE_M, delivered on the main
     * thread. Without the location permission nothing starts.
     */
    fun startRequestLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            GLog.e("LocationHelper", "Location permission not granted")
            return
        }
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            UPDATE_INTERVAL_MS,
            MIN_DISTANCE_M,
            locationListener,
            Looper.getMainLooper()
        )
        isRunning = true
    }

    fun stopRequestLocation() {
        locationManager.removeUpdates(locationListener)
        isRunning = false
    }

    fun isLocationRunning(): Boolean = isRunning

    /**
     * Whether the network location provider is switched on.
     */
    fun isNetworkEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 5000L
        private const val MIN_DISTANCE_M = 0f

        private var isRunning = false

        private val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                BaseActivity.locationUpdate(location)
                BaseFragment.locationUpdate(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}
        }
    }
}
