/*
 * Gson model for one availability entry; each string property is filled from the JSON key given in
 * its annotation, with times left as unparsed text.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

/**
 * It has the same keys as SATItem, SUNItem and THUItem, and every parameter defaults to an empty
 * string when its key is absent.
 */
data class TUEItem(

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
