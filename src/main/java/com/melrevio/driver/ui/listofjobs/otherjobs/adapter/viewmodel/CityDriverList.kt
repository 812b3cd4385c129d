/*
 * Holds the city driver list response: a company id, its drivers, and a status and message that
 * getApiStatus and getApiMessage expose to BaseResponse callers.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class CityDriverList(
    val companyid: String = "",
    val driver: List<Driver>,
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }
}
