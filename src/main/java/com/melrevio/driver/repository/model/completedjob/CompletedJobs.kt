/*
 * Carries the completed-jobs reply (company id, completed schedule items, app mode and day) and
 * exposes its status and message through the BaseResponse overrides.
 */
package com.melrevio.driver.repository.model.completedjob

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class CompletedJobs(
	@SerializedName("companyid")
	val companyid: String = "",

	@SerializedName("schedules")
	val schedules: List<CompletedSchedulesItem>?,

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
