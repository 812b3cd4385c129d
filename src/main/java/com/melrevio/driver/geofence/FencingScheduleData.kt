/*
 * Records when a schedule's geofence was entered, keyed by schedule ID.
 */
package com.melrevio.driver.geofence

data class FencingScheduleData(var scheduleId: String, var enterTime: String)
