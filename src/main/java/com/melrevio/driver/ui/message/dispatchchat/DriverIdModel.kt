/*
 * A single mutable field that carries a driver id.
 */
package com.melrevio.driver.ui.message.dispatchchat

data class DriverIdModel(var driverid: String)
