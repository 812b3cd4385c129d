/*
 * Callback contract with one method that receives a SocketListnerData payload.
 */
package com.melrevio.driver.socket

import com.melrevio.driver.repository.model.socket.SocketListnerData

interface CompletedJobSocketListner {
    fun onCompletedJobListner(data: SocketListnerData)
}
