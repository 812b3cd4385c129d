/*
 * Gson response model for one date, holding that date's availability entries with counts of total,
 * approved and unapproved entries; status and message reach BaseResponse through the overrides.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * The three counts are read directly from the JSON and are not checked against the size of the
 * availability list.
 */
data class AvailabilityDayData(

    @field:SerializedName("date")
    val date: String = "",

    @field:SerializedName("numofavailability")
    val numofavailability: Int = 0,

    @field:SerializedName("numofapproved")
    val numofapproved: Int = 0,

    @field:SerializedName("availability")
    val availability: List<AvailabilityItem?>?,

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("status")
    val status: String = "",

    @field:SerializedName("numofunapproved")
    val numofunapproved: Int = 0
) : BaseResponse() {

    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }
}
