/*
 * Pairs a city name with its id, both empty by default.
 */
package com.melrevio.driver.repository.model.login

data class CityItem(

	val city: String = "",

	val cityid: String = ""
)
