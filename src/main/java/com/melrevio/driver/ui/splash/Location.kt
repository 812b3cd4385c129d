package com.melrevio.driver.ui.splash

/**
 * A position snapshot with coordinates, heading, speed, time text and a reverse-geocoded address.
 */
data class Location(
    val heading: Double,
    val latitude: Double,
    val longitude: Double,
    val reverseGeo: ReverseGeo,
    val speed: Double,
    val time: String
)
