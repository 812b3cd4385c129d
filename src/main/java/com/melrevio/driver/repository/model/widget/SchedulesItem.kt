/*
 * One entry of the schedule widget reply: pickup time, pickup location and airline code, each kept
 * as raw text and empty by default.
 */
package com.melrevio.driver.repository.model.widget

import com.google.gson.annotations.SerializedName

data class SchedulesItem(

    @field:SerializedName("pickuptime")
    val pickuptime: String = "",

    @field:SerializedName("pickuplocation")
    val pickuplocation: String = "",

    @field:SerializedName("airlinecode")
    val airlinecode: String = ""
)
