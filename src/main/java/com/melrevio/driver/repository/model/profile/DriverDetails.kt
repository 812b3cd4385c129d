/*
 * Holds a driver's profile parsed from a JSON response, with nearly every field kept as a string;
 * the total_rating array becomes TotalRatingItem entries, and the message and status fields reach
 * BaseResponse through its two overrides.
 */
package com.melrevio.driver.repository.model.profile

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class DriverDetails(
        var firstname: String = "",
        val address: String = "",
        val photothumb: String = "",
        val rating: String = "",
        val photo: String = "",
        val message: String = "",
        val totalmiles: String = "",
        val lastname: String = "",
        val ssn: String? = "",
        val vehicle: String = "",
        val totaltrips: String = "",
        val companyid: String = "",
        val phone: String = "",
        val numofrating: String = "",
        val driversince: String = "",
        @SerializedName("total_rating")
        val totalRating: List<TotalRatingItem>?,
        val appmode: String = "",
        val email: String = "",
        val status: String = ""
) : BaseResponse() {
    /**
     * Passes on this response's own message and status fields, so shared BaseResponse handling can
     * read them without knowing the profile fields.
     */
    override fun getApiMessage(): String = message
    override fun getApiStatus(): String = status
}
