/*
 * Callback contract with a single method that receives a SocketListnerData payload.
 */
package com.melrevio.driver.socket

import com.melrevio.driver.repository.model.socket.SocketListnerData

interface AllJobSocketListner {
    fun onAllJobListner(socketListnerData: SocketListnerData)
}
