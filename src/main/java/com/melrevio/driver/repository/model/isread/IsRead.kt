/*
 * Gson model for the read-status reply, with each field tied to its JSON key by annotation and
 * defaulting to false, zero or an empty string.
 */
package com.melrevio.driver.repository.model.isread

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * A class to set if chat read
 */
data class IsRead(

    @SerializedName("result")
    val result: Boolean = false,

    @SerializedName("totalcount")
    val totalcount: Int = 0,

    @SerializedName("companyid")
    val companyid: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    /**
     * Passes the reply's status through the BaseResponse contract.
     */
    override fun getApiStatus(): String {
        return status
    }

    /**
     * Passes the reply's message text the same way.
     */
    override fun getApiMessage(): String {
        return message
    }

}
