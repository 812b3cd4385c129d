/*
 * Gson model for a JSON object keyed by three-letter weekday names, each mapping to a list of that
 * day's items; a whole list or any entry in it may be null.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class Availability(

	@field:SerializedName("THU")
	val thu: List<THUItem?>?,

	@field:SerializedName("TUE")
	val tue: List<TUEItem?>?,

	@field:SerializedName("WED")
	val wed: List<WEDItem?>?,

	@field:SerializedName("SAT")
	val sat: List<SATItem?>?,

	@field:SerializedName("FRI")
	val fri: List<FRIItem?>?,

	@field:SerializedName("SUN")
	val sun: List<SUNItem?>?,

	@field:SerializedName("MON")
	val mon: List<MONItem?>?
)
