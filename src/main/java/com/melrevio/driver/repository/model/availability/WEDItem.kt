/*
 * Holds one availability record as read from JSON, with each field bound by Gson to the key in its
 * annotation. Times and day stay raw strings, unparsed.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string when it is built in code without that value.
 */
data class WEDItem(

    @field:SerializedName("shift_endtime")
    val shiftEndtime: String = "",

    @field:SerializedName("driverid")
    val driverid: String = "",

    @field:SerializedName("shift_id")
    val shiftId: String = "",

    @field:SerializedName("endtime")
    val endtime: String = "",

    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("starttime")
    val starttime: String = "",

    @field:SerializedName("day")
    val day: String = ""
)
