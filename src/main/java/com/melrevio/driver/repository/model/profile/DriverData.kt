/*
 * Driver profile response keeping every field as a string that defaults to empty, with status and
 * message reported through the BaseResponse overrides.
 */
package com.melrevio.driver.repository.model.profile

import com.melrevio.driver.util.network.BaseResponse

/**
 * With no SerializedName annotations, Gson's default naming maps each property to the JSON key
 * spelled exactly like it.
 */
data class DriverData(
    val firstname: String = "",
    val address: String = "",
    val photothumb: String = "",
    val rating: String = "",
    val photo: String = "",
    val message: String = "",
    val totalmiles: String = "",
    val lastname: String = "",
    val ssn: String = "",
    val vehicle: String = "",
    val totaltrips: String = "",
    val companyid: String = "",
    val phone: String = "",
    val numofrating: String = "",
    val driversince: String = "",
    val appmode: String = "",
    val email: String = "",
    val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String = status

    override fun getApiMessage(): String = message
}
