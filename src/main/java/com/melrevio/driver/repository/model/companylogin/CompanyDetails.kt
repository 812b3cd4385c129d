/*
 * Carries the company-login reply (company id, GPS value, name and dispatch phone) and hands its
 * status and message to BaseResponse callers.
 */
package com.melrevio.driver.repository.model.companylogin

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class CompanyDetails(
    val companyid: String = "",
    val GPS: String = "",
    val message: String = "",
    val status: String = "",
    @SerializedName("company_name")
    val companyName: String = "",
    @SerializedName("dispatch_phone")
    val dispatchPhone: String = "",
) : BaseResponse() {
    override fun getApiStatus(): String = status
    override fun getApiMessage(): String = message
}
