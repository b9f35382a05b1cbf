// Stand-in for the backend's database (part of the stand-in server): users, tokens, posts,
// comments, follows, blocks, chats, messages, notifications and hotline calls, in memory, and the
// JSON views of them that the app's Gson classes read.
package stubs.server

import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import java.awt.image.BufferedImage
import okhttp3.mockwebserver.RecordedRequest

class User(val id: String, var email: String, var password: String?, var fullName: String, var userName: String?) {
    var profileImage = PLACEHOLDER_IMAGE
    var isComplete = false
    var birthDate: String? = null
    var ixdatoDate: String? = null
    var gender: String? = null
    var country: String? = null
    var state: String? = null
    var city: String? = null
    var bio = ""
    val interests = mutableListOf<String>()
    var verificationStatus = "Not Initiated"
    var emailVerified = false
    var coins = 0
    var freeCoins = 0
    var activityPoint = 0
    var badgeCount = 0
    var fcmToken: String? = null
    var deleted = false
    val createdAt = System.currentTimeMillis()
    var updatedAt = createdAt
    var everyoneCanInvite = true
    var followerCanInvite = true
    var followingCanInvite = true
    var uid = 0
    val totalCoins get() = coins + freeCoins
}

class MediaItem(val id: String, val url: String, val size: Long, val type: String, val length: Long, val s3ObjectKey: String)

class Post(val id: String, val userId: String, val statement: String, var type: String, val category: String,
           val media: List<MediaItem>, val background: String?, val mentions: List<String>) {
    val createdAt = System.currentTimeMillis()
    var updatedAt = createdAt
    val ratings = linkedMapOf<String, Int>()
}

class Comment(val id: String, val postId: String, val userId: String, val text: String?, val media: MediaItem?, val mentions: List<String>) {
    val createdAt = System.currentTimeMillis()
}

class Member(val userId: String, var role: String, var accepted: Boolean, val initiated: Boolean) {
    var mute = false
    var unread = 0
    var clearedAt = 0L
}

class Chat(val id: String, val type: String, var title: String?, var profileImage: String?) {
    val members = mutableListOf<Member>()
    val messages = mutableListOf<Message>()
    var updatedAt = System.currentTimeMillis()
    fun member(userId: String) = members.firstOrNull { it.userId == userId }
}

class Reaction(val id: String, val userId: String, val emoji: String)

class Message(val id: String, val messageId: String, val chatId: String, val senderId: String, val text: String?,
              val type: String, val attachments: List<Map<String, Any?>>, val replyTo: String?, val forwarded: Boolean) {
    val createdAt = System.currentTimeMillis()
    var updatedAt = createdAt
    var removed = false
    val hiddenFor = mutableSetOf<String>()
    val reactions = mutableListOf<Reaction>()
}

class Notice(val id: String, val userId: String, val type: String, val itemId: String, val parentItemId: String?,
             val actorId: String?, val title: String, val activity: Boolean) {
    val createdAt = System.currentTimeMillis()
    var read = false
}

class Media(val type: String, val bytes: ByteArray) {
    companion object {
        /** A grey avatar-like circle, the placeholder the app's static image URLs name. */
        fun placeholder(name: String): Media {
            if (!name.endsWith(".png")) throw HttpError(404, "Not found")
            val size = 128
            val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
            for (x in 0 until size) for (y in 0 until size) {
                val dx = x - size / 2.0
                val dy = y - size / 2.0
                if (dx * dx + dy * dy <= size * size / 4.0) image.setRGB(x, y, 0xFFC8CDD7.toInt())
            }
            return Media("image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        }
    }
}

const val PLACEHOLDER_IMAGE = "https://api.dev.example/static/images/Profile_avatar_placeholder_large.png"

class Store {
    private val sequence = AtomicLong()
    val users = linkedMapOf<String, User>()
    val tokens = mutableMapOf<String, String>()
    val socialAccounts = mutableMapOf<String, String>()
    val follows = linkedMapOf<Pair<String, String>, Long>()
    val blocks = mutableSetOf<Pair<String, String>>()
    val reports = mutableListOf<Map<String, Any?>>()
    val posts = linkedMapOf<String, Post>()
    val comments = linkedMapOf<String, Comment>()
    val chats = linkedMapOf<String, Chat>()
    val notices = mutableListOf<Notice>()
    val channels = linkedMapOf<String, Channel>()
    val purchases = mutableSetOf<String>()
    private val objects = mutableMapOf<String, Media>()
    var online: (String) -> Boolean = { false }

    fun newId(): String = "%08x%016x".format(System.currentTimeMillis() / 1000, sequence.incrementAndGet())

    fun userForToken(token: String): User? = tokens[token]?.let { users[it] }?.takeIf { !it.deleted }

    fun issueToken(user: User): String = ("st-" + UUID.randomUUID()).also { tokens[it] = user.id }

    fun newUser(email: String, password: String?, fullName: String, userName: String?): User =
        User(newId(), email, password, fullName, userName).also {
            it.uid = 1000 + users.size + 1
            users[it.id] = it
        }

    fun user(id: String): User = users[id]?.takeIf { !it.deleted } ?: throw HttpError(404, "User not found")

    fun follows(follower: String, followee: String) = (follower to followee) in follows
    fun blocked(a: String, b: String) = (a to b) in blocks || (b to a) in blocks
    fun twins(a: User, b: User) = a.ixdatoDate != null && a.ixdatoDate?.take(10) == b.ixdatoDate?.take(10)

    /** Users others can see: not deleted, profile complete, no block either way. */
    fun visibleUsers(me: User) = users.values.filter { !it.deleted && it.isComplete && !blocked(me.id, it.id) }

    fun privateChat(a: String, b: String) =
        chats.values.firstOrNull { c -> c.type == "PRIVATE" && c.member(a) != null && c.member(b) != null }

    /** A notification for [to] (its badge counts up) and the actor's activity-log entry. */
    fun notify(to: String, type: String, itemId: String, parentItemId: String?, actor: User, title: String, logTitle: String) {
        if (to != actor.id) {
            notices += Notice(newId(), to, type, itemId, parentItemId, actor.id, title, activity = false)
            users[to]?.let { it.badgeCount++ }
        }
        notices += Notice(newId(), actor.id, type, itemId, parentItemId, to.takeIf { it != actor.id }, logTitle, activity = true)
    }

    /** Set while the storage service is out of order: S3 then answers every upload 503 ServiceUnavailable. */
    @Volatile
    var storageUnavailable = false

    fun putObject(request: RecordedRequest, segments: List<String>): Media {
        // Only single PUT uploads are stored, and anything else gets 405. S3 also accepts a POST
        // on the key (for example, to start a multipart upload), but that is refused here.
        if (request.method != "PUT") throw HttpError(405, "Method not allowed")
        if (storageUnavailable) throw HttpError(503, "Service Unavailable")
        objects[segments.joinToString("/")] = Media(request.getHeader("Content-Type") ?: "application/octet-stream", request.body.readByteArray())
        return Media("application/xml", ByteArray(0))
    }

    /** An uploaded object; size folders (thumbnails) serve the original. */
    fun getObject(segments: List<String>): Media = synchronized(this) {
        // When the exact key is missing, the first path segment is swapped for "originals" and the
        // lookup is tried again, so "x/a/b.png" serves "originals/a/b.png" if only that was
        // uploaded. S3 has no such fallback: for a missing key it returns a NoSuchKey error.
        objects[segments.joinToString("/")] ?: objects[(listOf("originals") + segments.drop(1)).joinToString("/")]
    } ?: throw HttpError(404, "Not found")

    // ---- JSON views, as the viewer [me] sees them ----

    fun chatDetail(u: User, me: User): Map<String, Any>? = privateChat(me.id, u.id)?.takeIf { u.id != me.id }?.let { c ->
        mapOf("_id" to c.id, "isApproached" to c.members.any { !it.accepted })
    }

    /** UserRes of the user, discover, follow and message packages (one shape serves them all). */
    fun userRes(u: User, me: User?, role: String? = null): Map<String, Any?> = mapOf(
        "_id" to u.id, "profileImage" to u.profileImage, "fullName" to u.fullName, "userName" to u.userName,
        "gender" to u.gender, "online" to online(u.id), "country" to u.country,
        "isFollowing" to me?.let { follows(it.id, u.id) }, "follower" to me?.let { follows(u.id, it.id) },
        "activityPoint" to u.activityPoint, "verificationStatus" to u.verificationStatus, "bio" to u.bio,
        "totalFollowing" to follows.keys.count { it.first == u.id }, "totalFollower" to follows.keys.count { it.second == u.id },
        "chat" to me?.let { chatDetail(u, it) }, "isIxdato" to me?.let { it.id != u.id && twins(it, u) }, "role" to role,
    )

    fun userResponse(u: User, me: User): Map<String, Any?> = mapOf(
        "_id" to u.id, "userName" to u.userName, "isComplete" to u.isComplete, "profileImage" to u.profileImage,
        "online" to online(u.id), "activityPoint" to u.activityPoint, "suspended" to false, "badgeCount" to u.badgeCount,
        "fullName" to u.fullName, "firstName" to u.fullName.substringBefore(' '), "lastName" to u.fullName.substringAfter(' ', ""),
        "interests" to u.interests.mapNotNull { id -> INTERESTS.firstOrNull { it["_id"] == id } },
        "birthDate" to u.birthDate, "ixdatoDate" to u.ixdatoDate, "gender" to u.gender,
        "country" to u.country, "state" to u.state, "city" to u.city, "createdAt" to iso(u.createdAt), "updatedAt" to iso(u.updatedAt),
        "follower" to follows(u.id, me.id), "following" to follows(me.id, u.id),
        "totalFollowing" to follows.keys.count { it.first == u.id }, "totalFollowers" to follows.keys.count { it.second == u.id },
        "totalPosts" to posts.values.count { it.userId == u.id }, "verificationStatus" to u.verificationStatus, "bio" to u.bio,
        "emails" to listOf(mapOf("verified" to u.emailVerified, "_id" to u.id, "email" to u.email)),
        "ixdatoCoins" to u.totalCoins, "chat" to chatDetail(u, me),
    )

    fun mention(id: String) = users[id]?.let {
        mapOf("_id" to it.id, "userName" to (it.userName ?: ""), "fullName" to it.fullName, "profileImage" to it.profileImage)
    }

    /** The text with each "@{id}" mention as "@userName". */
    fun rawText(text: String?, mentions: List<String>) =
        mentions.fold(text ?: "") { t, id -> t.replace("@{$id}", "@" + (users[id]?.userName ?: users[id]?.fullName ?: id)) }

    fun mediaRes(m: MediaItem) = mapOf("_id" to m.id, "url" to m.url, "size" to m.size, "type" to m.type, "length" to m.length)

    fun commentRes(c: Comment): Map<String, Any?> {
        val by = users.getValue(c.userId)
        return mapOf(
            "_id" to c.id, "comment" to c.text, "rawText" to rawText(c.text, c.mentions), "multiMedia" to c.media?.let { mediaRes(it) },
            "commentBy" to mapOf("_id" to by.id, "fullName" to by.fullName, "profileImage" to by.profileImage, "verificationStatus" to by.verificationStatus),
            "createdAt" to iso(c.createdAt), "mentions" to c.mentions.mapNotNull { mention(it) },
        )
    }

    fun postComments(p: Post) = comments.values.filter { it.postId == p.id }

    fun postObj(p: Post, me: User): Map<String, Any?> {
        val by = users.getValue(p.userId)
        return mapOf(
            "_id" to p.id, "statement" to p.statement, "type" to p.type, "category" to p.category,
            "postedBy" to mapOf("_id" to by.id, "country" to (by.country ?: ""), "fullName" to by.fullName, "profileImage" to by.profileImage,
                "verificationStatus" to by.verificationStatus, "isIxdato" to (by.id != me.id && twins(me, by))),
            "createdAt" to iso(p.createdAt), "updatedAt" to iso(p.updatedAt), "multiMedia" to p.media.map { mediaRes(it) },
            "comments" to postComments(p).takeLast(3).reversed().map { commentRes(it) },
            "myRating" to p.ratings[me.id], "hasRated" to (me.id in p.ratings),
            "averageRating" to (if (p.ratings.isEmpty()) 0f else p.ratings.values.average().toFloat()),
            "totalRatingCount" to p.ratings.size, "totalComments" to postComments(p).size,
            "metaData" to p.background?.let { mapOf("background" to it) },
            "mentions" to p.mentions.mapNotNull { mention(it) }, "rawText" to rawText(p.statement, p.mentions),
        )
    }

    fun reactionUser(u: User) = mapOf("_id" to u.id, "profileImage" to u.profileImage, "online" to online(u.id), "fullName" to u.fullName)

    fun messageRes(m: Message, me: User?): Map<String, Any?> {
        val replied = m.replyTo?.let { r -> chats[m.chatId]?.messages?.firstOrNull { it.id == r || it.messageId == r } }
        return mapOf(
            "message" to m.text, "chat" to m.chatId, "createdAt" to iso(m.createdAt), "updatedAt" to iso(m.updatedAt),
            "messageType" to m.type, "messageId" to m.messageId, "_id" to m.id, "isRemoved" to m.removed,
            "sender" to userRes(users.getValue(m.senderId), me), "attachments" to m.attachments,
            "reactions" to m.reactions.map { mapOf("_id" to it.id, "emoji" to it.emoji, "user" to reactionUser(users.getValue(it.userId))) },
            "replyTo" to replied?.let {
                mapOf("_id" to it.id, "isRemoved" to it.removed, "message" to it.text, "attachments" to it.attachments,
                    "sender" to userRes(users.getValue(it.senderId), me))
            },
            "forwarded" to m.forwarded,
        )
    }

    /** Messages of the chat that [me] sees, oldest first. */
    fun visibleMessages(c: Chat, me: String): List<Message> {
        val clearedAt = c.member(me)?.clearedAt ?: 0L
        return c.messages.filter { me !in it.hiddenFor && it.createdAt >= clearedAt }
    }

    fun previousMessage(m: Message) = mapOf(
        "message" to m.text, "_id" to m.id, "chat" to m.chatId, "sender" to m.senderId, "createdAt" to iso(m.createdAt),
        "updatedAt" to iso(m.updatedAt), "messageType" to m.type, "messageId" to m.messageId,
    )

    fun chatRes(c: Chat, me: User): Map<String, Any?> {
        val last = visibleMessages(c, me.id).lastOrNull()
        val mine = c.member(me.id)
        return mapOf(
            "_id" to c.id, "chatType" to c.type, "chatTitle" to c.title, "profileImage" to c.profileImage,
            "users" to c.members.mapNotNull { m ->
                users[m.userId]?.let { u ->
                    mapOf("profileImage" to u.profileImage, "_id" to u.id, "fullName" to u.fullName, "userName" to u.userName,
                        "online" to online(u.id), "verificationStatus" to u.verificationStatus, "role" to m.role,
                        "user" to userRes(u, me, m.role), "accepted" to m.accepted, "initiated" to m.initiated)
                }
            },
            "lastMessage" to last?.let {
                mapOf("_id" to it.id, "createdAt" to iso(it.createdAt), "messageId" to it.messageId, "message" to (it.text ?: ""),
                    "messageType" to it.type, "sender" to userRes(users.getValue(it.senderId), me), "isRemoved" to it.removed)
            },
            "unReadMessageCount" to (mine?.unread ?: 0), "mute" to (mine?.mute ?: false),
        )
    }

    /** The chat's category for [me] as the app's toChatCategory reads it: "got" for an approach not accepted. */
    fun gotApproach(c: Chat, me: String): Boolean {
        val mine = c.member(me) ?: return false
        return if (c.type == "PRIVATE") !mine.accepted && c.members.any { it.userId != me && it.initiated }
        else !mine.accepted && !mine.initiated
    }

    /** Chats [me] belongs to and hasn't deleted (or that got messages since), newest first. */
    fun chatsOf(me: String) = chats.values.filter { c ->
        val mine = c.member(me)
        mine != null && (mine.clearedAt == 0L || visibleMessages(c, me).isNotEmpty())
    }.sortedByDescending { it.updatedAt }
}
