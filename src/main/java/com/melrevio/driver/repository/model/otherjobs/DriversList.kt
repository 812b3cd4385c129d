/*
 * Wraps the drivers response for a schedule, exposing its status and message through the
 * BaseResponse overrides so shared response handling can read them.
 */
package com.melrevio.driver.repository.model.otherjobs

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class DriversList(

	@SerializedName("companyid")
	val companyid: String = "",

	@SerializedName("message")
	val message: String = "",

	@SerializedName("appmode")
	val appmode: String = "",

	@SerializedName("drivers")
	val drivers: List<DriversItem?>? = null,

	@SerializedName("scheduleid")
	val scheduleid: String="",

	@SerializedName("status")
	val status: String = ""
) : BaseResponse() {

	/**
	 * Returns the status text as received; its default is an empty string.
	 */
	override fun getApiStatus(): String = status

	override fun getApiMessage(): String = message
}
