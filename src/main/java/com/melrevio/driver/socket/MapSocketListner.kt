/*
 * Single-method callback contract that passes no data to its implementer.
 */
package com.melrevio.driver.socket

interface MapSocketListner {
    fun onVehicheSocketListner()
}
