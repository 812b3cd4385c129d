/*
 * Carries the reply to a vehicle change; every field defaults to false or an empty string.
 */
package com.melrevio.driver.repository.model.login

import com.melrevio.driver.util.network.BaseResponse

data class ChangeVehicleData(

	val result: Boolean = false,

	val companyid: String = "",

	val tracker: String = "",

	val vehicleid: String = "",

	val message: String = "",

	val status: String = ""
) : BaseResponse() {
	/**
	 * Exposes message and status through BaseResponse's generic accessors.
	 */
	override fun getApiMessage(): String = message
	override fun getApiStatus(): String = status
}
