/*
 * Wraps a Gson-parsed list of DriverResultItem entries with a count, company id and status, and
 * exposes that status through BaseResponse.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * result has no default, so it must be passed whenever this is built by hand.
 */
data class DriverMessageList(

    @field:SerializedName("result")
    val result: List<DriverResultItem>?,

    @field:SerializedName("companyid")
    val companyid: String = "",

    @field:SerializedName("count")
    val count: Int = 0,

    @field:SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String = status

    /**
     * Always empty, since this response keeps no message field.
     */
    override fun getApiMessage(): String = ""
}
