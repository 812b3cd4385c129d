/*
 * Holds the schedule widget reply as Gson parses it, and hands its status and message to
 * BaseResponse through the two overrides.
 */
package com.melrevio.driver.repository.model.widget

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * The schedules list may be null, and so may each of its entries, so readers must check both.
 */
data class DriverScheduleWidget(

	@field:SerializedName("companyid")
	val companyid: String = "",

	@field:SerializedName("schedules")
	val schedules: List<SchedulesItem?>?,

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("status")
	val status: String = ""
) : BaseResponse() {
	override fun getApiStatus(): String {
		return status
	}

	override fun getApiMessage(): String {
		return message
	}
}
