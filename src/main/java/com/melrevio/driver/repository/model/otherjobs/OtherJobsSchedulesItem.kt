/*
 * Holds one entry of an other-jobs schedule list as Gson reads it from JSON, with each Kotlin
 * property bound by @SerializedName to its wire key, so properties can be renamed without changing
 * the JSON format.
 */
package com.melrevio.driver.repository.model.otherjobs

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, even dates, times, lateness and the yes/no-style fields, so callers
 * parse them themselves. Because every constructor parameter has a default, Kotlin generates a
 * no-argument constructor, which lets Gson leave a missing key at its empty-string default.
 * gate_info alone defaults to null, so callers must null-check it.
 */
data class OtherJobsSchedulesItem(

	@SerializedName("pickuptime")
	val pickuptime: String = "",

	@SerializedName("scheduletype")
	val scheduletype: String = "",

	@SerializedName("pilots")
	val pilots: String = "",

	@SerializedName("drivername")
	val drivername: String = "",

	@SerializedName("lateby")
	val lateby: String = "",

	@SerializedName("flightnumber")
	val flightnumber: String = "",

	@SerializedName("pickupdate")
	val pickupdate: String = "",

	@SerializedName("dropplace")
	val dropplace: String = "",

	@SerializedName("flightattendants")
	val flightattendants: String = "",

	@SerializedName("isinternational")
	val isinternational: String = "",

	@SerializedName("istripcompleted")
	val istripcompleted: String = "",

	@SerializedName("late_sch")
	val lateSch: String = "",

	@SerializedName("pickupstatus")
	val pickupstatus: String = "",

	@SerializedName("arrivaltime")
	val arrivaltime: String = "",

	@SerializedName("actualpickuptime")
	val actualpickuptime: String = "",

	@SerializedName("locator")
	val locator: String = "",

	@SerializedName("curbside")
	val curbside: String = "",

	@SerializedName("gate_info")
	val gate_info: String? = null,

	@SerializedName("flight_status")
	val flight_status: String = "",

	@SerializedName("vehicleid")
	val vehicleid: String = "",

	@SerializedName("vehicle_phone")
	val vehiclePhone: String = "",

	@SerializedName("pickupplace")
	val pickupplace: String = "",

	@SerializedName("scheduleid")
	val scheduleid: String = "",

	@SerializedName("pickuptype")
	val pickuptype: String = "",

	@SerializedName("flag_name")
	val flag_name: String = "",

	@SerializedName("flag_color")
	val flag_color: String = ""

)
