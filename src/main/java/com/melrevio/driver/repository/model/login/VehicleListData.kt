/*
 * Carries a company's vehicle list, which may be null, and passes its status and message to
 * BaseResponse.
 */
package com.melrevio.driver.repository.model.login

import com.melrevio.driver.util.network.BaseResponse

data class VehicleListData(

	val companyid: String = "",

	val vehicles: List<VehiclesItem>?,

	val message: String = "",

	val appmode: String = "",

	val status: String = ""

) : BaseResponse() {
	override fun getApiStatus(): String = status
	override fun getApiMessage(): String = message
}
