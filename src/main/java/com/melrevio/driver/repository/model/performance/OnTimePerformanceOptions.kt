/*
 * Reply carrying the selectable period and performance options under the performanceselectoptions
 * key, with status and message, empty by default, returned through the BaseResponse overrides.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class OnTimePerformanceOptions(
    @SerializedName("performanceselectoptions") val performanceselectoptions: Performanceselectoptions,
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: String = ""
): BaseResponse() {
    override fun getApiStatus() = status
    override fun getApiMessage() = message
}
