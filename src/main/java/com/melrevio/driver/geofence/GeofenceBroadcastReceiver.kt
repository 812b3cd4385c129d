package com.melrevio.driver.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gm.glog.library.GLog
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.melrevio.driver.extensions.getUtcGeofence

/**
 * Receives the pickup geofence transitions that HomeFragment and MyJobsFragment register. Entering
 * a pickup fence records the UTC entry time for that schedule (the fence's request id), which the
 * "picked up" status update later sends as geofencetime. Leaving a fence records nothing.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent.hasError()) {
            GLog.e(TAG, GeofenceErrorMessages.getErrorString(context, geofencingEvent.errorCode))
            return
        }

        val transition = geofencingEvent.geofenceTransition
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            val entryTime = getUtcGeofence()
            val geofenceHelper = GeofenceHelper(context)
            geofencingEvent.triggeringGeofences?.forEach {
                geofenceHelper.updateGeoStatus(it.requestId, entryTime)
            }
        }
        GLog.e(TAG, "transition $transition for ${geofencingEvent.triggeringGeofences?.map { it.requestId }}")
    }

    companion object {
        private const val TAG = "GeofenceReceiver"
    }
}
