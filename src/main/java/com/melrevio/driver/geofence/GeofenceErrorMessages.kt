package com.melrevio.driver.geofence

import android.content.Context

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.melrevio.driver.R

/**
 * Geofence Error messages.
 */
object GeofenceErrorMessages {

    /**
     * Gets the error string from an exception that might be an [ApiException].
     */
    fun getErrorString(context: Context, e: Exception): String {
        // Exceptions that are not an ApiException always map to the unknown-error message.
        return if (e is ApiException) {
            getErrorString(context, e.statusCode)
        } else context.resources.getString(R.string.unknown_geofence_error)

    }

    /**
     * Gets the error string from a status code from [GeofenceStatusCodes].
     */
    fun getErrorString(context: Context, errorCode: Int): String {
        val mResources = context.resources
        // Codes other than the three listed fall back to the unknown-error message.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> mResources.getString(R.string.geofence_not_available)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> mResources.getString(R.string.geofence_too_many_geofences)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> mResources.getString(R.string.geofence_too_many_pending_intents)
            else -> mResources.getString(R.string.unknown_geofence_error)
        }
    }
}
