/*
 * Holds shared, mutable geofence settings and the global list of fencing areas.
 */
package com.melrevio.driver.geofence

object Constants {

    private val GEOFENCE_EXPIRATION_IN_HOURS: Long = 12

    /**
     * 12 h × 3,600,000 gives 43,200,000 ms.
     */
    val GEOFENCE_EXPIRATION_IN_MILLISECONDS: Long =
        GEOFENCE_EXPIRATION_IN_HOURS * 60 * 60 * 1000

    var GEOFENCE_RADIUS_IN_METERS = 100f

    var FENCING_AREAS: MutableList<FencingData> = mutableListOf<FencingData>()
}
