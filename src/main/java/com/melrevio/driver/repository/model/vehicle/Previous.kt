/*
 * Holds one vehicle position record that Gson reads from JSON, with each property bound to its key
 * through @SerializedName.
 */
package com.melrevio.driver.repository.model.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Every value is kept as a String, including coordinates, speeds and odometer readings, so callers
 * must parse any numbers. Each parameter has a default, so absent keys stay as empty strings.
 */
data class Previous(
    @SerializedName("owner")
    val owner: String = "",
    @SerializedName("eventcode")
    val eventcode: String = "",
    @SerializedName("eventcodeid")
    val eventcodeid: String = "",
    @SerializedName("gpsstrength")
    val gpsstrength: String = "",
    @SerializedName("speedkph")
    val speedkph: String = "",
    @SerializedName("drivername")
    val drivername: String = "",
    @SerializedName("heading")
    val heading: String = "",
    @SerializedName("speedmph")
    val speedmph: String = "",
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("vehicleposdatetime")
    val vehicleposdatetime: String = "",
    @SerializedName("driverid")
    val driverid: String = "",
    @SerializedName("odometermiles")
    val odometermiles: String = "",
    @SerializedName("regnumber")
    val regnumber: String = "",
    @SerializedName("odometerkm")
    val odometerkm: String = "",
    @SerializedName("eventtype")
    val eventtype: String = "",
    @SerializedName("vehicleid")
    val vehicleid: String = "",
    @SerializedName("longitude")
    val longitude: String = ""
)
