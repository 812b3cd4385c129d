/*
 * Wraps the other-jobs response that lists schedules for a day, exposing its status and message to
 * BaseResponse through two overrides.
 */
package com.melrevio.driver.repository.model.otherjobs

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * Schedules may be null as a whole and per entry, so callers check both before use.
 */
data class OtherJobs(

	@SerializedName("companyid")
	val companyid: String = "",

	@SerializedName("schedules")
	val schedules: List<OtherJobsSchedulesItem?>? = null,

	@SerializedName("message")
	val message: String = "",

	@SerializedName("appmode")
	val appmode: String = "",

	@SerializedName("day")
	val day: String = "",

	@SerializedName("status")
	val status: String = ""
) : BaseResponse() {

	override fun getApiStatus(): String = status

	override fun getApiMessage(): String = message
}
