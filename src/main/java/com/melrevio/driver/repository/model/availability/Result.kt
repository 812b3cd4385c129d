/*
 * Gson wrapper whose one field reads the JSON object under the key "availability".
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("availability")
    val availability: Availability
)
