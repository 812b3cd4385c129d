/*
 * Holds one rated trip from a driver profile's total_rating list, all fields as strings.
 */
package com.melrevio.driver.repository.model.profile

data class TotalRatingItem(
	val pickuptime: String = "",
	val comments: String = "",
	val city: String = "",
	val flightnumber: String= "",
	var pickupdate: String = "",
	val rating: String = ""
)
