/*
 * Carries a company's combined schedule response and exposes its status and message through the
 * BaseResponse overrides, so shared response handling can read them without knowing this type.
 */
package com.melrevio.driver.repository.model.combinedschedulelist

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class CombinedScheduleList(

    @field:SerializedName("companyid")
    val companyid: String = "",

    @field:SerializedName("schedules")
    val schedules: List<SchedulesItem>?,

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("appmode")
    val appmode: String = "",

    @field:SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    /**
     * Returns the raw status string unchanged.
     */
    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }

}
