// Stand-in for the backend's hotline and coin endpoints (HotlineService) and its socket.io
// namespace /hotline, part of the stand-in server. It pairs callers two by two on a channel and
// issues channel tokens that name the paired peer ("standin;channel=..;uid=..;peer=..;exp=..",
// read by the Agora stand-in); it emits refresh-token, reveal-request and profile-revealed and
// takes drop-hotline-call.
package stubs.server

import com.google.gson.JsonElement

/**
 * Hotline calls live as Channel objects in the shared Store. POST hotline either opens a waiting
 * channel or pairs the caller with the first open one, and the pairing sets a short expiry. When
 * both sides reveal, each pays the call fee once and the expiry moves out to the talk time. Coin
 * packages push the expiry further, and each change goes out as a fresh token through
 * refresh-token or profile-revealed. Coin balances split into paid and free coins: charge spends
 * free coins first, while purchases and ad rewards credit paid and free coins respectively.
 */
private const val HOTLINE = "/hotline"
/**
 * Time after pairing in which both users must reveal: 30 seconds.
 */
private const val REVEAL_WINDOW_MS = 30_000L
/**
 * Talk time set when both have revealed: 5 minutes.
 */
private const val TALK_TIME_MS = 5 * 60_000L
private const val CALL_FEE = 1
/**
 * The only purchaseState accepted as a completed purchase.
 */
private const val PURCHASED = 1

/** Coin packages that add time to a call: id, coins, seconds. */
private val TIME_EXTENSIONS = listOf(Triple("ext-1", 5, 60L), Triple("ext-2", 10, 180L), Triple("ext-3", 15, 300L))

/**
 * revealed maps a user id to the revealedAfter value that user sent, and its size reaching 2 means
 * both have revealed. durations, spent and ratings are kept per user, and feePaid makes sure the
 * fee is charged once per user.
 */
class Channel(val id: String, val callerId: String) {
    val name = "hotline-$id"
    var peerId: String? = null
    var pairedAt = 0L
    var expiresAt = 0L
    var ended = false
    val revealed = mutableMapOf<String, Int>()
    val durations = mutableMapOf<String, Int>()
    val spent = mutableMapOf<String, Int>()
    val feePaid = mutableSetOf<String>()
    val ratings = mutableMapOf<String, Map<String, Any?>>()
    // Any id other than the caller's gives the caller id, so callers must check membership first,
    // as channel() does.
    fun peerOf(userId: String) = if (userId == callerId) peerId else callerId
}

private fun Store.token(ch: Channel, u: User): String {
    val peer = ch.peerOf(u.id)?.let { users[it] }
    // exp is in whole seconds: an expiresAt of 90_500 ms gives exp=90. A waiting channel has no
    // peer and expiresAt 0, so its token is just "standin;channel=c1;uid=7" for channel c1 and uid
    // 7.
    return "standin;channel=${ch.id};uid=${u.uid}" + (peer?.let { ";peer=${it.uid}" } ?: "") + (if (ch.expiresAt > 0) ";exp=${ch.expiresAt / 1000}" else "")
}

private fun Store.tokenInfo(ch: Channel, u: User) =
    mapOf("channelId" to ch.id, "token" to token(ch, u), "expiresAt" to iso(ch.expiresAt), "totalCoins" to u.totalCoins)

/**
 * isInitial is false for the user who opened the channel, true for the one who joined, and null on
 * a token refresh.
 */
private fun Store.channelInfo(ch: Channel, u: User, isInitial: Boolean?) = mapOf(
    "_id" to ch.id, "uid" to u.uid, "channelName" to ch.name, "token" to token(ch, u), "totalCoins" to u.totalCoins, "isInitial" to isInitial)

/**
 * Until shown, the name reads "Anonymous" and the image is the placeholder; the country is always
 * sent, as an empty string when missing.
 */
private fun peerInfo(u: User, shown: Boolean) = mapOf("_id" to u.id, "uid" to u.uid,
    "fullName" to if (shown) u.fullName else "Anonymous", "profileImage" to if (shown) u.profileImage else PLACEHOLDER_IMAGE, "country" to (u.country ?: ""))

/** Takes coins, free coins first; 422 when the balance is short. */
private fun charge(u: User, amount: Int) {
    // With freeCoins 3 and coins 10, an amount of 5 takes 3 free coins and 2 paid ones, leaving 0
    // and 8.
    if (u.totalCoins < amount) throw HttpError(422, "Insufficient balance")
    val free = minOf(u.freeCoins, amount)
    u.freeCoins -= free
    u.coins -= amount - free
}

private fun Store.payFee(ch: Channel, u: User) {
    // add returns false once the user has paid on this channel, so later calls charge nothing.
    if (ch.feePaid.add(u.id)) {
        charge(u, CALL_FEE)
        ch.spent.merge(u.id, CALL_FEE, Int::plus)
    }
}

fun Router.hotlineRoutes(s: Store, io: SocketIoServer) {
    // A missing id, an unknown channel or a user who is neither the caller nor the peer all give
    // 404.
    fun channel(c: Call, id: String?): Channel = id?.let { s.channels[it] }?.takeIf { c.user.id == it.callerId || c.user.id == it.peerId }
        ?: throw HttpError(404, "Channel not found")

    // Gives null while the channel has no peer, which keeps unpaired channels out of logs. The
    // peer stays anonymous unless both users revealed.
    fun log(ch: Channel, me: User) = ch.peerOf(me.id)?.let { s.users[it] }?.let { peer ->
        mapOf("_id" to ch.id, "totalAmount" to (ch.spent[me.id] ?: 0), "totalDuration" to (ch.durations[me.id] ?: 0),
            "createdAt" to iso(ch.pairedAt), "pear" to peerInfo(peer, ch.revealed.size == 2))
    }

    route("POST", "hotline") { c ->
        val me = c.user
        // A positive balance is required, but nothing is charged here.
        if (me.totalCoins <= 0) throw HttpError(422, "Insufficient balance")
        // Marking the user's own waiting channels as ended first keeps the search below from
        // pairing them with themselves.
        s.channels.values.filter { it.callerId == me.id && it.peerId == null }.forEach { it.ended = true }
        val waiting = s.channels.values.firstOrNull { ch ->
            ch.peerId == null && !ch.ended && !s.blocked(me.id, ch.callerId) && s.users[ch.callerId]?.deleted == false
        }
        if (waiting == null) {
            val ch = Channel(s.newId(), me.id).also { s.channels[it.id] = it }
            return@route mapOf("message" to "Waiting for someone to connect", "data" to s.channelInfo(ch, me, false))
        }
        val caller = s.users.getValue(waiting.callerId)
        waiting.peerId = me.id
        waiting.pairedAt = System.currentTimeMillis()
        // The pairing starts the reveal window, which ends 30 seconds after it.
        waiting.expiresAt = waiting.pairedAt + REVEAL_WINDOW_MS
        // The waiting caller is told over the socket, with a token that now names the peer.
        io.emitTo(HOTLINE, listOf(caller.id), "refresh-token", s.tokenInfo(waiting, caller) + ("isInitial" to true))
        mapOf("message" to "Connected", "data" to s.channelInfo(waiting, me, true))
    }
    route("GET", "hotline/filters") { c ->
        val list = Countries.codes.map { (code, name) -> mapOf("_id" to "country-$code", "category" to "country", "name" to name, "icon" to Countries.flag(code), "amount" to CALL_FEE) }
        mapOf("message" to "Filters", "totalRecords" to list.size, "data" to c.page(list))
    }
    route("GET", "hotline/participant/{channelId}/{userId}") { c ->
        val ch = channel(c, c.path("channelId"))
        // At most one entry, kept when the peer's uid, compared as a string, equals the path
        // userId.
        val list = listOfNotNull(log(ch, c.user)).filter { (it["pear"] as Map<*, *>)["uid"].toString() == c.path("userId") }
        mapOf("message" to "Participant", "totalRecords" to list.size, "data" to list)
    }
    route("PATCH", "hotline/call-log") { c ->
        val ch = channel(c, c.body.str("channelId"))
        // Each report overwrites the user's earlier duration.
        ch.durations[c.user.id] = c.body.int("totalDuration") ?: throw HttpError(422, "totalDuration is required")
        mapOf("message" to "Call log saved")
    }
    route("GET", "hotline/call-log") { c ->
        val list = s.channels.values.filter { it.pairedAt > 0 && (it.callerId == c.user.id || it.peerId == c.user.id) }
            .sortedByDescending { it.pairedAt }.mapNotNull { log(it, c.user) }
        mapOf("message" to "Call log", "totalRecords" to list.size, "data" to c.page(list))
    }
    route("PATCH", "hotline/call-reveal") { c ->
        val me = c.user
        val ch = channel(c, c.body.str("channelId"))
        val peer = ch.peerOf(me.id)?.let { s.users[it] } ?: throw HttpError(422, "Nobody is on this call")
        if (ch.ended) throw HttpError(422, "The call has ended")
        ch.revealed[me.id] = c.body.int("revealedAfter") ?: 0
        // The first to reveal sends the peer a reveal-request with their own profile. The second
        // charges both fees and sets the talk time, and each side gets the other's profile with
        // their own token. A repeat call after both have revealed charges nothing more but resets
        // the expiry to five minutes from now.
        if (peer.id !in ch.revealed) {
            io.emitTo(HOTLINE, listOf(peer.id), "reveal-request", peerInfo(me, true))
        } else {
            s.payFee(ch, me)
            s.payFee(ch, peer)
            ch.expiresAt = System.currentTimeMillis() + TALK_TIME_MS
            io.emitTo(HOTLINE, listOf(me.id), "profile-revealed", peerInfo(peer, true) + s.tokenInfo(ch, me))
            io.emitTo(HOTLINE, listOf(peer.id), "profile-revealed", peerInfo(me, true) + s.tokenInfo(ch, peer))
        }
        mapOf("message" to "Revealed")
    }
    route("POST", "hotline/refresh-token") { c ->
        val ch = channel(c, c.body.str("channelId"))
        if (ch.ended) throw HttpError(422, "The call has ended")
        mapOf("message" to "Token refreshed", "data" to s.channelInfo(ch, c.user, null))
    }
    route("POST", "hotline/rate/{channelId}") { c ->
        val ch = channel(c, c.path("channelId"))
        // A rating outside 1..3, or one that is missing, gives 422. A second rating from the same
        // user replaces the first.
        val rating = c.body.int("rating")?.takeIf { it in 1..3 } ?: throw HttpError(422, "Rating must be 1 to 3")
        ch.ratings[c.user.id] = mapOf("uid" to c.body.int("uid"), "rating" to rating, "hasReport" to (c.body.bool("hasReport") ?: false))
        mapOf("message" to "Thanks for rating the call")
    }
    route("GET", "transaction/hotline-time-extensions") { _ ->
        mapOf("message" to "Time extensions", "data" to TIME_EXTENSIONS.map { (id, amount, seconds) -> mapOf("_id" to id, "amount" to amount, "duration" to seconds) })
    }
    route("POST", "transaction/hotline-charge") { c ->
        val me = c.user
        val ch = channel(c, c.body.str("channelId"))
        if (ch.ended || ch.peerId == null) throw HttpError(422, "No call in progress")
        // Without a packageId, only the one-time call fee is paid.
        val packageId = c.body.str("packageId") ?: return@route mapOf("message" to "Charged").also { s.payFee(ch, me) }
        val (_, amount, seconds) = TIME_EXTENSIONS.firstOrNull { it.first == packageId } ?: throw HttpError(404, "Package not found")
        charge(me, amount)
        ch.spent.merge(me.id, amount, Int::plus)
        // The extension counts from the later of the current expiry and now: with 60 s left, ext-2
        // leaves 240 s; if the call expired 10 s ago, it leaves 180 s.
        ch.expiresAt = maxOf(ch.expiresAt, System.currentTimeMillis()) + seconds * 1000
        // getValue cannot miss here, since the check above made sure a peer is set.
        val peer = s.users.getValue(ch.peerOf(me.id)!!)
        // the peer's balance is unchanged, so its refresh carries no totalCoins
        io.emitTo(HOTLINE, listOf(peer.id), "refresh-token", s.tokenInfo(ch, peer) - "totalCoins" + ("isInitial" to false))
        mapOf("message" to "Time added", "data" to s.tokenInfo(ch, me))
    }
    route("POST", "transaction/verify-android-receipt") { c ->
        val token = c.body.str("purchaseToken") ?: throw HttpError(422, "purchaseToken is required")
        if (c.body.int("purchaseState") != PURCHASED) throw HttpError(422, "The purchase is not completed")
        // The coin count comes from digits right before "coins" at the end of productId, so
        // "pack_50coins" gives 50; no match gives 404.
        val coins = Regex("(\\d+)coins$").find(c.body.str("productId").orEmpty())?.groupValues?.get(1)?.toInt()
            ?: throw HttpError(404, "Unknown product")
        // The product is parsed before the token is recorded, so an unknown product does not use
        // up the token; a token seen before gives 409.
        if (!s.purchases.add(token)) throw HttpError(409, "Purchase already verified")
        c.user.coins += coins
        mapOf("message" to "$coins coins added")
    }
    route("POST", "transaction/ad-reward") { c ->
        val amount = c.body.int("amount")?.takeIf { it > 0 } ?: throw HttpError(422, "amount is required")
        // Ad rewards raise only free coins.
        c.user.freeCoins += amount
        mapOf("message" to "Reward added", "data" to mapOf("ixdatoCoins" to c.user.coins, "freeCoins" to c.user.freeCoins, "totalCoins" to c.user.totalCoins))
    }
}

class HotlineNamespace(private val s: Store) : Namespace {
    override fun onEvent(socket: IoSocket, event: String, args: List<JsonElement>) {
        if (event != "drop-hotline-call") return
        val ch = args.firstOrNull().asObjectOrEmpty().str("channelId")?.let { s.channels[it] } ?: return
        // Only the caller or the peer can end the call; nothing is sent to the other side.
        if (socket.userId == ch.callerId || socket.userId == ch.peerId) ch.ended = true
    }
}
