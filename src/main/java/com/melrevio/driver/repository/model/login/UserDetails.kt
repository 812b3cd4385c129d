/*
 * Carries a user's login details and reports its status and message through BaseResponse. Most
 * fields default to empty strings, while data and city may be null.
 */
package com.melrevio.driver.repository.model.login

import com.melrevio.driver.util.network.BaseResponse

data class UserDetails(

	val ismanager: String = "",

	val role: String = "",

	val data: Data?,

	val city: List<CityItem>?,

	val usertype: String = "",

	val message: String = "",

	val password: String = "",

	val companyid: String = "",

	val passwordexpiresin: String = "",

	val today: String = "",

	val id: String = "",

	val vehicleid: Int = 0,

	val appmode: String = "",

	val status: String = "",

	val username: String = "",

	val covid_screen: String = "0"

) : BaseResponse() {
	/**
	 * Returns the status field as it stands, with no mapping.
	 */
	override fun getApiStatus(): String = status
	override fun getApiMessage(): String = message
}
