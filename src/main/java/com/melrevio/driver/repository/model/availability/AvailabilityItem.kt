/*
 * One availability slot with its id, approval status, edit flag and from/to bounds, all kept as
 * strings as the JSON sends them.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class AvailabilityItem(

	@field:SerializedName("approvalstatus")
	val approvalstatus: String = "",

	@field:SerializedName("edit")
	val edit: String = "",

	@field:SerializedName("availid")
	val availid: String = "",

	@field:SerializedName("from")
	val from: String = "",

	@field:SerializedName("to")
	val to: String = ""
)
