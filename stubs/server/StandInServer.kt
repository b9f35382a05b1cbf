// Stand-in for the app's backend, which can't be had: one HTTPS server on port 443 for every host
// the app names (REST API and static files, socket.io chat and hotline, S3 uploads, media CDN).
// State is kept in memory (Store) and every answer is computed from the requests it got.
// start() also writes, into target/stand-in/, the JVM hosts file that points those names at this
// machine's loopback address (read through -Djdk.net.hosts.file) and a trust store holding the
// server's self-signed certificate, which it sets as javax.net.ssl.trustStore.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class StandInServer private constructor(dir: File) {
    val store = Store()
    val io = SocketIoServer()
    private val api = Router()
    private val web = MockWebServer()

    init {
        api.authRoutes(store)
        api.userRoutes(store)
        api.postRoutes(store)
        api.followRoutes(store)
        api.notificationRoutes(store)
        api.chatRoutes(store, io)
        api.hotlineRoutes(store, io)
        io.namespace("/chat", ChatNamespace(store, io))
        io.namespace("/hotline", HotlineNamespace(store))
        store.online = io::isOnline

        dir.mkdirs()
        val loopback = ADDRESS.hostAddress
        File(dir, "hosts").writeText((listOf("localhost") + HOSTS).joinToString("") { "$loopback $it\n" })

        val certificate = HeldCertificate.Builder()
            .commonName("stand-in server")
            .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }
            .build()
        val trustStore = File(dir, "truststore.p12")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("stand-in", certificate.certificate)
            trustStore.outputStream().use { store(it, TRUST_STORE_PASSWORD.toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        web.protocols = listOf(Protocol.HTTP_1_1)
        web.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        web.start(ADDRESS, PORT)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val host = request.getHeader("Host")?.substringBefore(':') ?: url.host
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        return try {
            when {
                segments.firstOrNull() == "socket.io" -> io.upgrade(url, store)
                host.endsWith(".amazonaws.com") -> media(store.putObject(request, segments))
                host in MEDIA_HOSTS -> media(store.getObject(segments))
                segments.take(2) == listOf("static", "countries") -> json(Countries.answer(segments.drop(2)))
                segments.take(2) == listOf("static", "images") -> media(Media.placeholder(segments.last()))
                host == API_HOST && segments.take(2) == API_PREFIX -> synchronized(store) {
                    json(api.handle(request, segments.drop(2), store))
                }
                else -> throw HttpError(404, "Not found")
            }
        } catch (e: HttpError) {
            MockResponse().setResponseCode(e.code).setHeader("Content-Type", JSON_TYPE)
                .setBody(gson.toJson(mapOf("message" to e.message)))
        }
    }

    private fun json(body: Any) =
        MockResponse().setHeader("Content-Type", JSON_TYPE).setBody(gson.toJson(body))

    private fun media(obj: Media) =
        MockResponse().setHeader("Content-Type", obj.type).setBody(okio.Buffer().write(obj.bytes))

    fun shutdown() = web.shutdown()

    companion object {
        const val PORT = 443

        // the loopback address by default; -Dstand-in.address gives two test runs on one
        // machine an address each
        private val ADDRESS: InetAddress = System.getProperty("stand-in.address")
            ?.takeIf { it.isNotEmpty() }?.let { InetAddress.getByName(it) } ?: InetAddress.getLoopbackAddress()
        const val API_HOST = "api.app-backend.example"
        private val API_PREFIX = listOf("api", "v1.0.2")
        private val MEDIA_HOSTS = setOf("example-bucket.example", "media-bucket.storage.example", "cdn.media.example")
        private const val TRUST_STORE_PASSWORD = "stand-in"
        private const val JSON_TYPE = "application/json; charset=utf-8"

        /** Every host the app's code names (base URLs, sockets, S3 bucket, media, web pages, links). */
        val HOSTS = listOf(
            API_HOST, "api.messenger.example", "api.service.example", "api.dev.example",
            "example-bucket.s3.us-east-2.amazonaws.com", "example-bucket.example",
            "media-bucket.storage.example", "cdn.media.example",
            "company.example", "app.example", "exampleapp.example",
            "links.sample-app.example", "www.sample-app.example",
        )

        @Volatile
        private var running: StandInServer? = null

        /** Starts the server once per JVM (before any TLS use) and returns it. */
        @JvmStatic
        @Synchronized
        fun start(): StandInServer =
            running ?: StandInServer(File(System.getProperty("stand-in.dir") ?: "target/stand-in")).also { running = it }
    }
}

val gson = GsonBuilder().disableHtmlEscaping().create()

class HttpError(val code: Int, message: String) : RuntimeException(message)

private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

/** The date format of the app's GsonUTCDateAdapter. */
fun iso(millis: Long): String = synchronized(isoFormat) { isoFormat.format(Date(millis)) }

/** One REST request: path parameters, query, JSON body and the signed-in user its token names. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val me: User?) {
    val user: User get() = me ?: throw HttpError(401, "Unauthorized")
    val body: JsonObject by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    fun path(name: String) = params.getValue(name)
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    /** A page of the list: "offset" is a page index, or an item offset where [itemOffset] is set. */
    fun <T> page(list: List<T>, itemOffset: Boolean = false): List<T> {
        val limit = query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val offset = (query("offset")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        return list.drop(if (itemOffset) offset else offset * limit).take(limit)
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { if (it.isNumber) it.asInt else it.asString.toIntOrNull() }
fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.strings(key: String): List<String>? =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString }

/** The first string value of a body whose key the app's class names (one-field parameters). */
fun JsonObject.firstString(): String? =
    entrySet().map { it.value }.firstOrNull { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString

/** The first list of strings of a body (one-field parameters). */
fun JsonObject.firstStrings(): List<String>? =
    entrySet().map { it.value }.firstOrNull { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString }

fun JsonElement?.asObjectOrEmpty(): JsonObject = if (this != null && isJsonObject) asJsonObject else JsonObject()

/** Path patterns with {name} segments, matched against the path after the API prefix. */
class Router {
    private class Route(val method: String, val parts: List<String>, val open: Boolean, val handler: (Call) -> Any)

    private val routes = mutableListOf<Route>()

    fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> Any) {
        routes += Route(method, path.split('/').filter { it.isNotEmpty() }, open, handler)
    }

    fun handle(request: RecordedRequest, segments: List<String>, store: Store): Any {
        val (route, params) = routes.filter { it.method == request.method && it.parts.size == segments.size }
            .mapNotNull { r -> match(r.parts, segments)?.let { r to it } }
            .minByOrNull { it.second.size } ?: throw HttpError(404, "Cannot ${request.method} ${segments.joinToString("/")}")
        val me = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { store.userForToken(it) }
        if (!route.open && me == null) throw HttpError(401, "Unauthorized")
        return route.handler(Call(request, params, me))
    }

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{")) params[part.trim('{', '}')] = segment
            else if (part != segment) return null
        }
        return params
    }
}
