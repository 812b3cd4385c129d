/*
 * One performance option: a name and value string pair, each defaulting to empty.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName

data class PerformanceoptionsItem(

    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: String = ""
)
