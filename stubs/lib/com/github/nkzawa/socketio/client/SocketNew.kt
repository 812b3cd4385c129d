// Stand-in for the socket.io client fork's SocketNew, not served by any registry here: only the members this app calls.
package com.github.nkzawa.socketio.client

import com.github.nkzawa.emitter.Emitter

/**
 * Hands every call on to the served client's [Socket].
 */
class SocketNew(private val socket: Socket) {

    fun connect(): SocketNew {
        socket.connect()
        return this
    }

    fun disconnect(): SocketNew {
        socket.disconnect()
        return this
    }

    fun on(event: String, listener: Emitter.Listener): SocketNew {
        socket.on(event, listener)
        return this
    }

    fun off(event: String): SocketNew {
        socket.off(event)
        return this
    }

    fun off(event: String, listener: Emitter.Listener): SocketNew {
        socket.off(event, listener)
        return this
    }

    fun emit(event: String, vararg args: Any): SocketNew {
        socket.emit(event, *args)
        return this
    }
}
