/*
 * Gson model that pairs a date string with an integer status, both defaulted when absent.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class AvailavlestatusItem(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("status")
    val status: Int = 0
)
