/*
 * Gson response model carrying a list of AvailavlestatusItem entries plus company id and app mode
 * strings; like AvailabilityData, it reports its status and message through BaseResponse.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class AvailabilityDataOld(

	@field:SerializedName("availavlestatus")
	val availavlestatus: List<AvailavlestatusItem?>?,

	@field:SerializedName("companyid")
	val companyid: String = "",

	@field:SerializedName("appmode")
	val appmode: String = "",

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("status")
	val status: String = ""
) : BaseResponse() {

    /**
     * Returns the "status" field as parsed, with no mapping.
     */
    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }
}
