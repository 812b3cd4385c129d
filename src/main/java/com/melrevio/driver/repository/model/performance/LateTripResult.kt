/*
 * Wraps the schedule list of a late-trip reply, and that list may be null.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName

data class LateTripResult(

    @SerializedName("schedule") val schedule: List<ScheduleItem>?
)
