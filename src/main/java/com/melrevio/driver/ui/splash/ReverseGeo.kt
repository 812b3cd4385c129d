package com.melrevio.driver.ui.splash

/**
 * Wraps the single formatted location string produced by reverse geocoding.
 */
data class ReverseGeo(
    val formattedLocation: String
)
