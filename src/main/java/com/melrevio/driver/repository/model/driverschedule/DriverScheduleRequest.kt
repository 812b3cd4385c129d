/*
 * Parameters for a schedule fetch; appmode defaults to driver, devicetype to Android.
 */
package com.melrevio.driver.repository.model.driverschedule

data class DriverScheduleRequest(
    val appmode:String = "driver",
    val devicetype:String ="Android",
    val today:String=""
)
