/*
 * Holds the "availability_item" list of CommonItem entries; the field is var, so the list can be
 * replaced after parsing.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class AvailabilityCommonItem(

	@field:SerializedName("availability_item")
	var availabilityItem: List<CommonItem?>?
)
