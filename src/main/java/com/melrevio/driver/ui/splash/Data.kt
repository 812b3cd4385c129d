/*
 * Holds one record's id, its name and its last known location.
 */
package com.melrevio.driver.ui.splash

data class Data(
    val id: String,
    val location: Location,
    val name: String
)
