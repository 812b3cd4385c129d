/*
 * One vehicle entry; isChecked is its only mutable field and defaults to false.
 */
package com.melrevio.driver.repository.model.login

data class VehiclesItem(

	val vehiclenumber: String = "",

	val id: String = "",

	var isChecked: Boolean = false
)
