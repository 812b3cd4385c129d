package com.melrevio.driver.repository.model.updateScheduleStatus

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * Result of updateScheduleStatus. pickupstatus is the new status of the job ("1" picked up, "2"
 * dropped off, "3" no-show, "4" ready for pickup), and islate is 1 when a pickup was late, else 0.
 */
data class Updateschedulestatus(
    @field:SerializedName("pickupstatus")
    val pickupstatus: String = "",

    @field:SerializedName("islate")
    val islate: Int = 0,

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String = status

    override fun getApiMessage(): String = message
}
