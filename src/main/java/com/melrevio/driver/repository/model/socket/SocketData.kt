/*
 * Gson model that pairs room, driver, company and vehicle identifiers with position, time, speed,
 * course and heading, each bound to its @SerializedName key.
 */
package com.melrevio.driver.repository.model.socket

import com.google.gson.annotations.SerializedName

/**
 * Every value, numbers included, is a nullable String that defaults to ""; companyID and companyid
 * are separate JSON keys and are filled independently.
 */
data class SocketData(

    @SerializedName("room")
    val room: String? = "",
    @SerializedName("driverID")
    val driverID: String? = "",
    @SerializedName("companyID")
    val companyID: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("speed")
    val speed: String? = "",
    @SerializedName("course")
    val course: String? = "",
    @SerializedName("vehiclenumber")
    val vehiclenumber: String? = "",
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("vehicleID")
    val vehicleID: String? = "",
    @SerializedName("companyid")
    val companyid: String? = "",
    @SerializedName("dispatcher")
    val dispatcher: String? = ""
)
