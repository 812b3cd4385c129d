/*
 * Deserializes one availability entry with Gson; the annotations bind snake_case or lowercase JSON
 * keys to properties, and no time or id is converted from text.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give Gson a no-argument constructor to call, so a property whose key is
 * absent keeps its empty-string default.
 */
data class THUItem(

	@field:SerializedName("shift_endtime")
	val shiftEndtime: String = "",

	@field:SerializedName("driverid")
	val driverid: String = "",

	@field:SerializedName("shift_id")
	val shiftId: String = "",

	@field:SerializedName("endtime")
	val endtime: String = "",

	@field:SerializedName("id")
	val id: String = "",

	@field:SerializedName("starttime")
	val starttime: String = "",

	@field:SerializedName("day")
	val day: String = ""
)
