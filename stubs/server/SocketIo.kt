// Stand-in for the backend's socket.io server (part of the stand-in server): Engine.IO v4 over a
// websocket only, with Socket.IO v5 packets, as socket.io-client 2.1.2 speaks them with
// transports=["websocket"]. The handshake's query carries the user's token ("token=...").
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

/** What a namespace does with its sockets; called under the store's lock. */
interface Namespace {
    fun onConnect(socket: IoSocket) {}
    fun onEvent(socket: IoSocket, event: String, args: List<JsonElement>) {}
    fun onDisconnect(socket: IoSocket) {}
}

/** One client's connection to one namespace. */
class IoSocket(val nsp: String, val userId: String, private val session: SocketIoServer.EngineSession) {
    val id: String = UUID.randomUUID().toString()

    fun emit(event: String, data: Any?) = session.send("42" + prefix(nsp) + gson.toJson(listOf(event, data)))
}

private fun prefix(nsp: String) = if (nsp == "/") "" else "$nsp,"

class SocketIoServer {
    private val namespaces = mutableMapOf<String, Namespace>()
    private val sessions = CopyOnWriteArrayList<EngineSession>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in socket.io ping").apply { isDaemon = true } }

    init {
        // Pings go out, but pongs are never checked, so a client that stops answering stays in
        // sessions until its websocket closes; the socket.io server drops a session that sends no
        // pong within the ping timeout.
        pinger.scheduleAtFixedRate({ sessions.forEach { it.send("2") } }, PING_INTERVAL, PING_INTERVAL, TimeUnit.MILLISECONDS)
    }

    fun namespace(name: String, namespace: Namespace) {
        namespaces[name] = namespace
    }

    fun upgrade(url: HttpUrl, store: Store): MockResponse {
        // Only the websocket transport is accepted and anything else gets a 400, whereas the
        // socket.io server by default also serves HTTP long-polling and lets clients upgrade from
        // it.
        if (url.queryParameter("transport") != "websocket") throw HttpError(400, "Transport unknown")
        val user = url.queryParameter("token")?.let { synchronized(store) { store.userForToken(it) } }
        return MockResponse().withWebSocketUpgrade(EngineSession(this, store, user?.id))
    }

    fun sockets(nsp: String): List<IoSocket> = sessions.mapNotNull { it.sockets[nsp] }

    /** Emits to every socket of the given users in the namespace, except [except]. */
    fun emitTo(nsp: String, userIds: Collection<String>, event: String, data: Any?, except: IoSocket? = null) =
        sockets(nsp).filter { it.userId in userIds && it !== except }.forEach { it.emit(event, data) }

    fun isOnline(userId: String) = sockets("/chat").any { it.userId == userId }

    class EngineSession(private val server: SocketIoServer, private val store: Store, private val userId: String?) : WebSocketListener() {
        private val sid = UUID.randomUUID().toString()
        val sockets = ConcurrentHashMap<String, IoSocket>()
        private var webSocket: WebSocket? = null

        fun send(text: String) {
            webSocket?.send(text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            this.webSocket = webSocket
            send("0" + gson.toJson(mapOf("sid" to sid, "upgrades" to emptyList<String>(), "pingInterval" to PING_INTERVAL,
                "pingTimeout" to PING_TIMEOUT, "maxPayload" to 1_000_000)))
            server.sessions += this
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when (text.firstOrNull()) {
                '2' -> send("3" + text.drop(1))
                '1' -> close()
                '4' -> synchronized(store) { packet(text.drop(1)) }
            }
        }

        /** A Socket.IO packet: type, optional "/nsp,", optional ack id, optional JSON. */
        private fun packet(text: String) {
            if (text.isEmpty()) return
            var i = 1
            var nsp = "/"
            if (i < text.length && text[i] == '/') {
                val end = text.indexOf(',', i).let { if (it < 0) text.length else it }
                nsp = text.substring(i, end).substringBefore('?')
                i = minOf(end + 1, text.length)
            }
            // Ack ids are skipped and never answered, so a client emit that has an acknowledgement
            // callback gets no ack packet back, unlike the socket.io server, which sends the
            // handler's ack.
            while (i < text.length && text[i].isDigit()) i++
            val payload = if (i < text.length) JsonParser.parseString(text.substring(i)) else null
            when (text[0]) {
                '0' -> connect(nsp)
                '1' -> sockets.remove(nsp)?.let { server.namespaces[nsp]?.onDisconnect(it) }
                '2' -> {
                    val socket = sockets[nsp] ?: return
                    val args = payload?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: return
                    server.namespaces[nsp]?.onEvent(socket, args[0].asString, args.drop(1))
                }
            }
        }

        private fun connect(nsp: String) {
            val namespace = server.namespaces[nsp]
            when {
                namespace == null -> send("44" + prefix(nsp) + gson.toJson(mapOf("message" to "Invalid namespace")))
                userId == null -> send("44" + prefix(nsp) + gson.toJson(mapOf("message" to "Unauthorized")))
                else -> {
                    val socket = IoSocket(nsp, userId, this)
                    sockets[nsp] = socket
                    send("40" + prefix(nsp) + gson.toJson(mapOf("sid" to socket.id)))
                    namespace.onConnect(socket)
                }
            }
        }

        private fun close() {
            if (!server.sessions.remove(this)) return
            synchronized(store) {
                sockets.forEach { (nsp, socket) -> server.namespaces[nsp]?.onDisconnect(socket) }
                sockets.clear()
            }
            webSocket?.close(1000, null)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = close()

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = close()
    }

    companion object {
        const val PING_INTERVAL = 25_000L
        const val PING_TIMEOUT = 20_000L
    }
}
