package com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * One driver of the manager's city (an item of CityDriverList.driver, from getcitydriverlist).
 */
data class Driver(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = ""
)
