/*
 * Describes one scheduled pickup as Gson reads it from JSON: locations, scheduled and actual
 * times, lateness, flight and GPS text, each under its @SerializedName key.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName

/**
 * All fields are Strings with an empty default, so times, minutes and coordinates arrive unparsed,
 * and an absent key gives "" rather than an error.
 */
data class ScheduleItem(

    @SerializedName("droplocation")
    val droplocation: String = "",

    @SerializedName("latetime")
    val latetime: String = "",

    @SerializedName("pickuplocation")
    val pickuplocation: String = "",

    @SerializedName("actualpickuptime")
    val actualpickuptime: String = "",

    @SerializedName("scheduletime")
    val scheduletime: String = "",

    @SerializedName("pickupdate")
    val pickupdate: String = "",

    @SerializedName("flightnumber")
    val flightnumber: String = "",

    @SerializedName("lateminutes")
    val lateminutes: String = "",

    @SerializedName("actualpickupgps")
    val actualpickupgps: String = "",

    @SerializedName("schedule_id")
    val scheduleId: String = "",

    @SerializedName("pickuptype")
    val pickuptype: String = "",

    @SerializedName("actualpickupready")
    val actualpickupready: String = ""
)
