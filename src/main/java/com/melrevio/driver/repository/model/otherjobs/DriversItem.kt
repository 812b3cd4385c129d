/*
 * Describes one driver in a schedule's driver list; isChecked has no annotation, is the only
 * mutable field, and starts false.
 */
package com.melrevio.driver.repository.model.otherjobs

import com.google.gson.annotations.SerializedName

data class DriversItem(

        @SerializedName("driverid")
        val driverid: String = "",

        @SerializedName("name")
        val name: String = "",

        @SerializedName("scheduleid")
        val scheduleid: String = "",

        var isChecked: Boolean = false)
