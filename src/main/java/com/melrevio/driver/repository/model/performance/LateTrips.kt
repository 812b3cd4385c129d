/*
 * Top-level late-trip reply: Gson maps result into LateTripResult, while the status and message
 * strings, empty by default, are returned through the BaseResponse overrides.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class LateTrips(

    @SerializedName("result") val result: LateTripResult,
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: String = ""
): BaseResponse() {
    override fun getApiStatus() = status
    override fun getApiMessage() = message
}
