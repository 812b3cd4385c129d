/*
 * Holds one notification message as parsed from JSON by Gson, with each field bound to its key
 * through SerializedName. Instances arrive in the data list of NotificationsList, and every value
 * is kept as a string, including flags and times.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Only isread and
 * read_time are var, so they can be updated after parsing.
 */
data class DataItem(
    @field:SerializedName("messagetype")
    val messagetype: String = "",

    @field:SerializedName("notificaationid")
    val notificaationid: String = "",

    @field:SerializedName("isread")
    var isread: String = "",

    @field:SerializedName("sentfrom")
    val sentfrom: String = "",

    @field:SerializedName("time")
    val time: String = "",

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("sentby")
    val sentby: String = "",

    @field:SerializedName("usertype")
    val usertype: String = "",

    @field:SerializedName("driverid")
    val driverid: String = "",

    @field:SerializedName("messageutc")
    val messageutc: String = "",

    @field:SerializedName("formatted_utc")
    val formatted_utc: String = "",

    @field:SerializedName("dispatcher")
    val dispatcher: String = "",

    @field:SerializedName("companyid")
    val companyid: String? = "",

    @field:SerializedName("read_time")
    var read_time: String? = "",

    @field:SerializedName("time_id")
    val timeId: String? = "",

    @field:SerializedName("type")
    val type: String? = ""
)
