/*
 * Wraps the entry records in one object for Gson to store as JSON.
 */
package com.melrevio.driver.geofence

data class FencingScheduleDataList(var fencingDataList: MutableList<FencingScheduleData>)
