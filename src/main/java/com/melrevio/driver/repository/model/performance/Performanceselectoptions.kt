/*
 * Holds the period and performance option lists read from the performanceselectoptions key, and
 * either list may be null when Gson finds no entry.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName

data class Performanceselectoptions(

    @SerializedName("periodoptions") val periodoptions: List<PeriodoptionsItem>?,
    @SerializedName("performanceoptions") val performanceoptions: List<PerformanceoptionsItem>?
)
