/*
 * Models one schedule entry as a flight number and id read from JSON, plus a local selection flag.
 */
package com.melrevio.driver.repository.model.combinedschedulelist

import com.google.gson.annotations.SerializedName

data class SchedulesItem(

    @field:SerializedName("flightnumber")
    val flightnumber: String = "",

    @field:SerializedName("id")
    val id: String = "",

    var isChecked: Boolean = false
)
