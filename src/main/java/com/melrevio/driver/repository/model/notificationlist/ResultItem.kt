/*
 * Holds one notification-list entry read by Gson, with each property bound to the JSON key in its
 * annotation; the trip-completed flag stays a string.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName

/**
 * Crew may be null, and so may any of its entries.
 */
data class ResultItem(

	@SerializedName("pickuptime")
	val pickuptime: String = "",

	@SerializedName("date")
	val date: String = "",

	@SerializedName("schid")
	val schid: String = "",

	@SerializedName("totalcount")
	val totalcount: Int = 0,

	@SerializedName("firstname")
	val firstname: String = "",

	@SerializedName("istripcompleted")
	val istripcompleted: String = "",

	@SerializedName("pickupdate")
	val pickupdate: String = "",

	@SerializedName("photo")
	val photo: String = "",

	@SerializedName("airline")
	val airline: String = "",

	@SerializedName("lastname")
	val lastname: String = "",

	@SerializedName("crew")
	val crew: List<CrewItem?>? = null
)
