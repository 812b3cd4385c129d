/*
 * Holds a driver schedule response; every field has a default, so the class can be built with no
 * arguments, while schedules and day may still be null.
 */
package com.melrevio.driver.repository.model.driverschedule

import com.melrevio.driver.util.network.BaseResponse

data class DriverSchedule(
    val date: String = "",
    val companyid: String = "",
    val today: String = "",
    val schedules: List<Schedules>? = ArrayList(),
    val message: String = "",
    val appmode: String = "",
    val rows: Int = 0,
    val samsara_api_token: String = "",
    val samsara_hit_interval: Int = 0,
    val day: String? = "",
    val status: String = ""
):BaseResponse(){
    /**
     * BaseResponse reads the status and message through these two overrides.
     */
    override fun getApiStatus(): String =status

    override fun getApiMessage(): String=message
}
