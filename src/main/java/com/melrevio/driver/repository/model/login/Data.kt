/*
 * Holds one driver record as strings covering identity, licence, contact, employment dates and
 * password expiry.
 */
package com.melrevio.driver.repository.model.login

/**
 * Only terminationdate, mobile and ssn are nullable and default to null; every other field
 * defaults to an empty string.
 */
data class Data(

	val licencetype: String = "",

	val licence: String = "",

	val firstname: String = "",

	val terminationdate: String? = null,

	val address: String = "",

	val birthdate: String = "",

	val photothumb: String = "",

	val mobile: String? = null,

	val photo: String = "",

	val statename: String = "",

	val statecode: String = "",

	val hiredate: String = "",

	val lastname: String = "",

	val ssn: String? = null,

	val driverid: String = "",

	val phone: String = "",

	val passwordexpiresin: String = "",

	val today: String = "",

	val id: String = "",

	val forgetpassword: String = "",

	val email: String = "",

	val username: String = ""
)
