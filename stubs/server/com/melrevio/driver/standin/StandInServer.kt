// Stand-in for the app's servers (not the real backend): one program on 127.0.0.1 in place of the
// REST server (both base paths), the Socket.IO servers (:9000 main and crew-chat typing, :8004
// vehicle), the Samsara locations endpoint, the map route request and the image hosts. Started as a
// process (main: data file, HTTP port) or in-process by tests (start/stop).
package com.melrevio.driver.standin

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.Transport
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.netty.channel.EventLoopGroup
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class StandInServer private constructor(dataFile: String, httpPort: Int) {

    private val mainSocket = socketServer(MAIN_SOCKET_PORT)
    private val vehicleSocket = socketServer(VEHICLE_SOCKET_PORT)

    /** The kept data and the work on it; tests play the dispatcher and crew through it. */
    val backend = Backend(dataFile, "http://127.0.0.1:$httpPort") { event, payload -> emit(event, payload) }

    private val pool: ExecutorService = Executors.newCachedThreadPool()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", httpPort), 0).apply {
        createContext("/") { ex ->
            try {
                serve(ex)
            } finally {
                ex.close()
            }
        }
        executor = pool
    }

    init {
        listOf(mainSocket, vehicleSocket).forEach { server ->
            listOf("sendlocations", "mobilechatreadstatus", "drivermsgreadstatus").forEach { event ->
                server.addEventListener(event, JsonNode::class.java) { _, data, _ -> backend.onSocket(event, payload(data)) }
            }
        }
        // Typing in a chat: handed on to everyone else on the chat socket.
        mainSocket.addEventListener("action", JsonNode::class.java) { client, data, _ ->
            mainSocket.broadcastOperations.sendEvent("action", client, data)
        }
        mainSocket.start()
        vehicleSocket.start()
        http.start()
    }

    /** Emits [event] to every client of the main socket (:9000), as the backend does after a change. */
    fun emit(event: String, payload: JsonObject) {
        mainSocket.broadcastOperations.sendEvent(event, MAPPER.readTree(payload.toString()))
    }

    /** Stops all three servers and frees their ports. */
    fun stop() {
        http.stop(0)
        pool.shutdownNow()
        listOf(mainSocket, vehicleSocket).flatMap { server ->
            // SocketIOServer.stop() waits out netty's 2 s quiet period twice; end its groups without one first.
            listOf("bossGroup", "workerGroup").map { name ->
                val group = SocketIOServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as EventLoopGroup
                group.shutdownGracefully(0, 1, TimeUnit.SECONDS)
            }
        }.forEach { it.syncUninterruptibly() }
        mainSocket.stop()
        vehicleSocket.stop()
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = form(ex.requestURI.rawQuery)
        val rest = listOf(REST_BASE, JSON_BASE).firstOrNull { path.startsWith(it) }
        when {
            rest != null -> {
                val answer = try {
                    val body = form(String(ex.requestBody.readBytes(), Charsets.UTF_8))
                    backend.rest(path.removePrefix(rest).removeSuffix("/format/json"), query + body)
                } catch (e: Exception) {
                    no("Stand-in error: $e")
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).toByteArray())
            }
            path == "/fleet/vehicles/locations" -> send(ex, 200, "application/json", GSON.toJson(backend.samsaraLocations(query)).toByteArray())
            path == "/maps/api/directions/json" -> send(ex, 200, "application/json", GSON.toJson(backend.route(query)).toByteArray())
            path.startsWith("/resources/uploads/") -> send(ex, 200, "image/png", PNG)
            path == "/privacy" -> send(ex, 200, "text/html; charset=utf-8", PRIVACY.toByteArray())
            else -> send(ex, 404, "text/plain", "Not found".toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    companion object {
        const val MAIN_SOCKET_PORT = 9000
        const val VEHICLE_SOCKET_PORT = 8004
        private const val REST_BASE = "/appservice/webservicesV9/"
        private const val JSON_BASE = "/index.php/apiv9/"
        private val GSON = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        private val MAPPER = ObjectMapper()
        private val PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        private const val PRIVACY = "<html><body><h1>Privacy policy</h1><p>Stand-in page of the local test server.</p></body></html>"

        /** Starts REST on [httpPort] and the sockets on 9000 and 8004 (all on 127.0.0.1); returns once all accept connections. */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: String, httpPort: Int = 18080) = StandInServer(dataFile, httpPort)

        /** args: data file, HTTP port (default 18080). Runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(1)?.toInt() ?: 18080
            start(args[0], port)
            println("Stand-in backend: REST http://127.0.0.1:$port, Socket.IO :$MAIN_SOCKET_PORT and :$VEHICLE_SOCKET_PORT")
        }

        private fun socketServer(port: Int) = SocketIOServer(Configuration().apply {
            hostname = "127.0.0.1"
            this.port = port
            setTransports(Transport.POLLING, Transport.WEBSOCKET)
            socketConfig.isReuseAddress = true
        })

        private fun payload(data: JsonNode?): JsonObject = when {
            data == null -> JsonObject()
            data.isTextual -> JsonParser.parseString(data.asText()).asJsonObject
            else -> JsonParser.parseString(data.toString()).asJsonObject
        }

        private fun form(s: String?): Map<String, String> =
            s.orEmpty().split("&").filter { it.contains("=") }.associate {
                val (k, v) = it.split("=", limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}
