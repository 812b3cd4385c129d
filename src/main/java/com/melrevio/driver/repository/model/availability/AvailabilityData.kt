/*
 * Gson response model pairing a Result payload with status and message strings, which it hands to
 * BaseResponse through the two overrides.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class AvailabilityData(

    @field:SerializedName("result")
    val result: Result,

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("status")
    val status: String = ""
) : BaseResponse() {

    /**
     * Returns the parsed status string unchanged.
     */
    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }
}
