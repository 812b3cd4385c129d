/*
 * One period option: a name and value string pair, each empty by default.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName

data class PeriodoptionsItem(

    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: String = ""
)
