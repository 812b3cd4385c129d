/*
 * Pairs a message id and its text with a mutable isChecked flag that starts false.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName

data class DriverResultItem(

    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("message")
    val message: String = "",

    var isChecked: Boolean = false
)
