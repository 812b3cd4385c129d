/*
 * Single-method callback contract that hands a SocketListnerData to its implementer.
 */
package com.melrevio.driver.socket

import com.melrevio.driver.repository.model.socket.SocketListnerData

interface DriverSocketListner {
    fun onDriverListner(socketListnerData: SocketListnerData)
}
