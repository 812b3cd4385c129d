// Stand-in for the socket.io client fork's IONew, not served by any registry here: only the members this app calls.
package com.github.nkzawa.socketio.client

/**
 * Opens sockets through the served client's [IO].
 */
object IONew {
    fun socket(uri: String): SocketNew = SocketNew(IO.socket(uri))
}
