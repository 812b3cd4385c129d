/*
 * Describes one crew entry parsed by Gson: a message with its datetime, a count, a trip-completed
 * value, a crew colour, device details, an airline and a schedule id.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; only crewcolor
 * may be null.
 */
data class CrewItem(

	@field:SerializedName("msg")
	val msg: String = "",

	@field:SerializedName("datetime")
	val datetime: String = "",

	@field:SerializedName("istripcompleted")
	val istripcompleted: String = "",

	@field:SerializedName("count")
	val count: Int = 0,

	@field:SerializedName("crewcolor")
	val crewcolor: String? = "",

	@field:SerializedName("iemi_id")
	val iemiId: String = "",

	@field:SerializedName("devicetype")
	val devicetype: String = "",

	@field:SerializedName("airline")
	val airline: String = "",

	@field:SerializedName("schid")
	val schid: String = ""
)
