/*
 * Ties a schedule ID to a fence position and an optional pickup type.
 */
package com.melrevio.driver.geofence

import com.google.android.gms.maps.model.LatLng

data class FencingData(var scheduleId: String, var latLng: LatLng, var pickupType: String = "")
