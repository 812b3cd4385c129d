/*
 * Gson response model carrying the developer support email for sending logs, along with the API
 * status and message, each defaulting to an empty string.
 */
package com.melrevio.driver.repository.model.log

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * A class to get email for sending logs
 */
data class LogGetEmail(

    val status: String = "",
    val message: String = "",
    @SerializedName("dev_support_email")
    val dev_support_email: String = ""
) : BaseResponse() {
    /**
     * Status and message reach callers through these BaseResponse overrides.
     */
    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }

}
