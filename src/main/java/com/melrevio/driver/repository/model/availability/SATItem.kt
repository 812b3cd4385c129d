/*
 * Holds one availability entry parsed by Gson, mapping JSON keys such as shift_endtime and
 * shift_id onto Kotlin properties and keeping every value as a raw string.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so a key missing
 * from the JSON leaves that property empty.
 */
data class SATItem(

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
