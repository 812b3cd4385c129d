/*
 * On-time performance reply whose result maps to the Result type, while status and message, empty
 * by default, answer the BaseResponse status and message overrides.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class OnTimePerformance(

    @SerializedName("result") val result: Result,
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: String = ""
): BaseResponse() {
    override fun getApiStatus() = status
    override fun getApiMessage() = message
}
