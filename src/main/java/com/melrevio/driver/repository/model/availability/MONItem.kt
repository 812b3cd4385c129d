/*
 * Gson model with the same seven string fields and JSON keys as CommonItem and FRIItem, so one
 * slot JSON maps onto each alike. Absent keys default to empty strings.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class MONItem(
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
