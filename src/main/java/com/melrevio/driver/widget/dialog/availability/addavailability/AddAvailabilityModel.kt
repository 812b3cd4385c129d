/*
 * Mutable holder for one availability entry: ids, date, start and end times, and reason.
 */
package com.melrevio.driver.widget.dialog.availability.addavailability

data class AddAvailabilityModel(
    var companyid: String,
    var deviceid: String,
    var userid: String,
    var available_date: String,
    var start_time: String,
    var end_time: String,
    var reason: String
)
