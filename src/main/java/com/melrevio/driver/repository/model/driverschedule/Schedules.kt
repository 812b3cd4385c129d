/*
 * Describes one schedule entry; schedulelist is the only field without a default, so every
 * constructor call must pass it, though null is allowed.
 */
package com.melrevio.driver.repository.model.driverschedule

data class Schedules(
    val combinedid: String = "",
    val combineddroplocation: String = "",
    val schedulelist: List<Schedulelist>?,
    val combinedpickuplocation: String = "",
    val combinelist: String = "",
    val combined: String = "",
    val list: String = "",
    val starts: String? = "",
    val slaveids: String = "",
    val combinedpickupstatus: String = "",
    val vehicle: String = ""
)
