/*
 * Gson model for one slot record holding seven strings: driver, shift and record ids, a day, and
 * start, end and shift end times. Each one defaults to an empty string when its key is missing.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class CommonItem(
    @SerializedName("shift_endtime")
    val shiftEndtime: String = "",
    @SerializedName("driverid")
    val driverid: String = "",
    @SerializedName("shift_id")
    val shiftId: String = "",
    @SerializedName("endtime")
    val endtime: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("starttime")
    val starttime: String = "",
    @SerializedName("day")
    val day: String = ""
)
