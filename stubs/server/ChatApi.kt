// Stand-in for the backend's chat endpoints (MessageService) and its socket.io namespace /chat,
// part of the stand-in server. The socket relays message, react and react-remove to the chat's
// other members, takes join-chat, and emits online, message-removed(-for-all),
// message-approached, group-created and approach-accepted as the REST calls cause them.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Registers REST handlers and a socket namespace that share one in-memory Store, whose chats keep
 * a member record per user (role, accepted, initiated, unread, clearedAt, mute) next to the
 * message list. A typical call resolves the chat through chatOf, which also checks membership,
 * then changes the Store and pushes the result to the other members with io.emitTo on the /chat
 * namespace. Group invites and approaches add members with accepted set to false; the accept
 * endpoint later flips that flag. The socket handler mirrors the REST message path through the
 * same addMessage, so unread counts and chat order move the same way whichever path carries a
 * message.
 */
private const val CHAT = "/chat"

/**
 * A chat the user does not belong to gives the same 404 as an id that does not exist.
 */
private fun Store.chatOf(id: String, me: User): Chat =
    chats[id]?.takeIf { it.member(me.id) != null } ?: throw HttpError(404, "Chat not found")

/**
 * A missing or non-array "attachments" gives an empty list, and non-object entries are skipped.
 * Numeric fields default to 0 and s3ObjectKey to an empty string, but an entry without a url fails
 * the whole request with 422.
 */
private fun Store.attachments(body: JsonObject): List<Map<String, Any?>> =
    body.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { e ->
        val a = e.asJsonObject
        mapOf("size" to (a.int("size") ?: 0), "type" to a.str("type"), "width" to (a.int("width") ?: 0), "height" to (a.int("height") ?: 0),
            "length" to (a.int("length") ?: 0), "url" to (a.str("url") ?: throw HttpError(422, "Attachment url is required")),
            "s3ObjectKey" to (a.str("s3ObjectKey") ?: ""))
    }.orEmpty()

/** Stores a message sent to the chat and counts it unread for the other members. */
private fun Store.addMessage(chat: Chat, sender: User, body: JsonObject): Message {
    val attachments = attachments(body)
    val text = body.str("message")?.trim()
    // The text is trimmed first, so "   " with no attachments is rejected; with one attachment the
    // same text passes and is stored as an empty string.
    if (text.isNullOrEmpty() && attachments.isEmpty()) throw HttpError(422, "Message is empty")
    // The server id is always new, while messageId keeps the client's value when one is sent. The
    // type defaults to TEXT or ATTACHMENT by whether attachments exist, and an empty replyTo
    // becomes null.
    val message = Message(newId(), body.str("messageId") ?: newId(), chat.id, sender.id, text,
        body.str("messageType") ?: if (attachments.isEmpty()) "TEXT" else "ATTACHMENT", attachments,
        body.str("replyTo")?.takeIf { it.isNotEmpty() }, body.bool("forwarded") ?: false)
    chat.messages += message
    chat.updatedAt = message.createdAt
    // Every other member is counted, including invitees who have not accepted yet; the sender's
    // own count is left alone.
    chat.members.filter { it.userId != sender.id }.forEach { it.unread++ }
    return message
}

/** Whether [inviter] may add [target] to a group, by the target's invitation settings. */
private fun Store.mayInvite(inviter: User, target: User) = !blocked(inviter.id, target.id) &&
    (target.everyoneCanInvite || (target.followerCanInvite && follows(inviter.id, target.id)) ||
        (target.followingCanInvite && follows(target.id, inviter.id)))

/**
 * Duplicate ids, unknown ids, deleted users, current members and users who may not be invited are
 * dropped silently, and only an empty result fails. For example, ["a","a","b"] where b is already
 * a member adds just a once.
 */
private fun Store.addToGroup(chat: Chat, by: User, ids: List<String>, io: SocketIoServer): List<User> {
    val added = ids.distinct().mapNotNull { users[it] }.filter { !it.deleted && chat.member(it.id) == null && mayInvite(by, it) }
    if (added.isEmpty()) throw HttpError(422, "None of these users can be added to the group")
    // All members are added before any event is sent, so the chatRes each invitee receives already
    // lists everyone added in the same call.
    added.forEach { chat.members += Member(it.id, "Member", accepted = false, initiated = false) }
    added.forEach { u ->
        io.emitTo(CHAT, listOf(u.id), "group-created", mapOf("chat" to chat.id, "detail" to chatRes(chat, u)))
        notify(u.id, "AddedInGroup", chat.id, null, by, "${by.fullName} added you to ${chat.title ?: "a group"}", "You added ${u.fullName} to ${chat.title ?: "a group"}")
    }
    return added
}

fun Router.chatRoutes(s: Store, io: SocketIoServer) {
    // The chat type is checked before the role, so a private chat gives 422 rather than 403.
    fun admin(chat: Chat, me: User) {
        if (chat.type != "GROUP") throw HttpError(422, "Not a group chat")
        if (chat.member(me.id)?.role != "Admin") throw HttpError(403, "Only the group admin can do this")
    }

    route("GET", "chat") { c ->
        val me = c.user
        // approached=got keeps only approaches the caller received, and sent keeps private chats
        // the caller started where some member has not accepted. Any other value, or none, leaves
        // out received approaches.
        val list = s.chatsOf(me.id).filter {
            when (c.query("approached")) {
                "got" -> s.gotApproach(it, me.id)
                "sent" -> it.type == "PRIVATE" && it.member(me.id)!!.initiated && it.members.any { m -> !m.accepted }
                else -> !s.gotApproach(it, me.id)
            }
        }
        // totalRecords counts the whole filtered list, not just the page.
        mapOf("message" to "Chats", "totalRecords" to list.size, "data" to c.page(list).map { s.chatRes(it, me) })
    }
    route("GET", "chat/chatId/{userId}") { c ->
        val chat = s.privateChat(c.user.id, s.user(c.path("userId")).id)?.takeIf { c.path("userId") != c.user.id } ?: throw HttpError(404, "No chat with this user")
        mapOf("message" to "Chat", "data" to s.chatRes(chat, c.user))
    }
    route("GET", "chat/{chatId}") { c -> mapOf("message" to "Chat", "data" to s.chatRes(s.chatOf(c.path("chatId"), c.user), c.user)) }
    route("DELETE", "chat/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        // Only the caller's member record changes; the chat and its messages stay in place for the
        // other members.
        chat.member(c.user.id)!!.apply { clearedAt = System.currentTimeMillis() + 1; unread = 0 }
        mapOf("message" to "Chat deleted")
    }
    route("GET", "chat/recent-chats") { c ->
        val me = c.user
        val query = c.query("search")?.trim().orEmpty()
        // A chat without a title is named by the other members' full names joined with ", ", and
        // the search is matched against that name, ignoring case.
        fun title(chat: Chat) = chat.title ?: chat.members.filter { it.userId != me.id }.mapNotNull { s.users[it.userId]?.fullName }.joinToString(", ")
        val chats = s.chatsOf(me.id).filter { query.isEmpty() || title(it).contains(query, true) }.map { chat ->
            val other = if (chat.type == "PRIVATE") chat.members.firstOrNull { it.userId != me.id }?.let { s.users[it.userId] } else null
            mapOf("chatId" to chat.id, "chatProfileImage" to chat.profileImage, "chatType" to chat.type, "fullName" to other?.fullName,
                "_id" to (other?.id ?: chat.id), "isApproached" to chat.members.any { !it.accepted }, "profileImage" to other?.profileImage,
                "title" to (chat.title ?: title(chat)), "updatedAt" to iso(chat.updatedAt))
        }
        // With a search term, users the caller has no private chat with are appended after the
        // chats, matched on full name or user name. totalRecords counts both lists together.
        val others = if (query.isEmpty()) emptyList() else s.visibleUsers(me)
            .filter { u -> u.id != me.id && s.privateChat(me.id, u.id) == null && (u.fullName.contains(query, true) || u.userName?.contains(query, true) == true) }
            .map { u ->
                mapOf("chatType" to "PRIVATE", "fullName" to u.fullName, "_id" to u.id, "isApproached" to false,
                    "profileImage" to u.profileImage, "title" to u.fullName, "updatedAt" to iso(u.updatedAt))
            }
        val list = chats + others
        mapOf("message" to "Recent chats", "data" to c.page(list), "totalRecords" to list.size)
    }
    route("GET", "chat/message/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        // The list is reversed before paging, so offset 0 takes its page from the end of
        // visibleMessages' order.
        val list = s.visibleMessages(chat, c.user.id).reversed()
        // Unread is cleared only when the first page is read: offset missing, 0 or not a number.
        if ((c.query("offset")?.toIntOrNull() ?: 0) == 0) chat.member(c.user.id)!!.unread = 0
        mapOf("message" to "Messages", "data" to c.page(list).map { s.messageRes(it, c.user) }, "totalRecords" to list.size)
    }
    route("POST", "chat/message/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        // The message is either a plain string or an object whose first string is taken.
        val text = c.body.str("message") ?: c.body.obj("message")?.firstString()
        // A fresh body is built, so only the text reaches addMessage; attachments, replyTo,
        // forwarded and a client messageId sent here are ignored.
        val message = s.addMessage(chat, c.user, JsonObject().apply { addProperty("message", text); addProperty("messageType", "TEXT") })
        // The sender is left out of the recipients and gets the message in the response instead.
        io.emitTo(CHAT, chat.members.map { it.userId } - c.user.id, "message", s.messageRes(message, null))
        mapOf("message" to "Message sent", "data" to s.messageRes(message, c.user))
    }
    fun settings(u: User) = mapOf("everyoneCanInviteInGroupChat" to u.everyoneCanInvite,
        "followerCanInviteInGroupChat" to u.followerCanInvite, "followingCanInviteInGroupChat" to u.followingCanInvite)
    route("GET", "chat/invitation-setting") { c -> mapOf("message" to "Invitation settings", "data" to settings(c.user)) }
    // Each flag changes only when it is sent as a boolean; flags left out keep their values.
    route("POST", "chat/invitation-setting") { c ->
        c.body.bool("everyoneCanInviteInGroupChat")?.let { c.user.everyoneCanInvite = it }
        c.body.bool("followerCanInviteInGroupChat")?.let { c.user.followerCanInvite = it }
        c.body.bool("followingCanInviteInGroupChat")?.let { c.user.followingCanInvite = it }
        mapOf("message" to "Invitation settings updated", "data" to settings(c.user))
    }
    route("DELETE", "chat/group/{groupId}") { c ->
        val chat = s.chatOf(c.path("groupId"), c.user)
        if (chat.type != "GROUP") throw HttpError(422, "Not a group chat")
        // the admin's call deletes the group for all its members; a member's leaves it
        if (chat.member(c.user.id)!!.role == "Admin") {
            s.chats.remove(chat.id)
            mapOf("message" to "Group deleted")
        } else {
            chat.members.removeAll { it.userId == c.user.id }
            // When the last member leaves, the chat is dropped from the Store.
            if (chat.members.isEmpty()) s.chats.remove(chat.id)
            mapOf("message" to "You left the group")
        }
    }
    route("PUT", "chat/info/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        admin(chat, c.user)
        c.body.str("chatTitle")?.let { chat.title = it }
        c.body.str("profileImage")?.let { chat.profileImage = it }
        mapOf("message" to "Group updated", "data" to s.chatRes(chat, c.user))
    }
    route("POST", "chat/remove-users/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        admin(chat, c.user)
        // The caller's own id is subtracted, so the admin can never remove themselves here.
        val ids = c.body.firstStrings().orEmpty() - c.user.id
        // removeAll returns false when no listed id matched a member, and that case gives 422.
        if (!chat.members.removeAll { it.userId in ids }) throw HttpError(422, "These users are not in the group")
        mapOf("message" to "Users removed")
    }
    route("GET", "chat/files") { c ->
        val chat = s.chatOf(c.query("chatId") ?: throw HttpError(422, "chatId is required"), c.user)
        // Messages deleted for everyone are skipped. A message with three attachments gives three
        // entries that share the message's _id, and the list is not paged.
        val list = s.visibleMessages(chat, c.user.id).filter { !it.removed }.reversed()
            .flatMap { m -> m.attachments.map { mapOf("_id" to m.id, "messageType" to m.type, "attachments" to it) } }
        mapOf("message" to "Files", "data" to list)
    }
    route("POST", "chat/add-users/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        admin(chat, c.user)
        val added = s.addToGroup(chat, c.user, c.body.strings("users").orEmpty(), io)
        mapOf("message" to "${added.size} users added")
    }
    route("GET", "chat/members/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        // Members whose user is no longer in the Store are skipped.
        mapOf("message" to "Members", "data" to chat.members.mapNotNull { m -> s.users[m.userId]?.let { s.userRes(it, c.user, m.role) } })
    }
    route("POST", "chat/create-group") { c ->
        val ids = c.body.strings("users").orEmpty() - c.user.id
        if (ids.isEmpty()) throw HttpError(422, "Select at least 1 user")
        // A blank title becomes null, so notifications fall back to "a group".
        val chat = Chat(s.newId(), "GROUP", c.body.str("chatTitle")?.takeIf { it.isNotBlank() }, c.body.str("profileImage"))
        chat.members += Member(c.user.id, "Admin", accepted = true, initiated = true)
        // The chat is stored before addToGroup runs. If no one can be added, it is removed again
        // and the error is rethrown, so no group is left with only its creator.
        s.chats[chat.id] = chat
        runCatching { s.addToGroup(chat, c.user, ids, io) }.onFailure { s.chats.remove(chat.id); throw it }
        mapOf("message" to "Group created", "chatId" to chat.id)
    }
    // Searches every chat the caller belongs to and matches either the server id or the client
    // messageId; the first match wins.
    fun message(c: Call): Pair<Chat, Message> {
        val id = c.path("messageId")
        return s.chats.values.filter { it.member(c.user.id) != null }
            .firstNotNullOfOrNull { chat -> chat.messages.firstOrNull { it.id == id || it.messageId == id }?.let { chat to it } }
            ?: throw HttpError(404, "Message not found")
    }
    // previousLastMessage is the viewer's last visible message that is neither deleted for all nor
    // hidden for them, or null if none is left. Because hiddenFor differs per member, it is worked
    // out for each viewer.
    fun removal(chat: Chat, m: Message, viewer: String) = mapOf("messageId" to m.id, "chatId" to chat.id,
        "previousLastMessage" to s.visibleMessages(chat, viewer).lastOrNull { !it.removed && viewer !in it.hiddenFor }?.let { s.previousMessage(it) })
    route("DELETE", "chat/message/delete-for-all/{messageId}") { c ->
        val (chat, m) = message(c)
        if (m.senderId != c.user.id) throw HttpError(403, "You can delete only your own messages for everyone")
        m.removed = true
        m.updatedAt = System.currentTimeMillis()
        // Each member gets a separate event so that each gets their own previousLastMessage.
        chat.members.forEach { member -> io.emitTo(CHAT, listOf(member.userId), "message-removed-for-all", removal(chat, m, member.userId)) }
        mapOf("message" to "Message deleted for everyone")
    }
    route("DELETE", "chat/message/delete-for-me/{messageId}") { c ->
        val (chat, m) = message(c)
        // Any member may hide any message for themselves, including other people's.
        m.hiddenFor += c.user.id
        io.emitTo(CHAT, listOf(c.user.id), "message-removed", removal(chat, m, c.user.id))
        mapOf("message" to "Message deleted for you")
    }
    route("POST", "chat/accept/{chatId}") { c ->
        val chat = s.chatOf(c.path("chatId"), c.user)
        val mine = chat.member(c.user.id)!!
        // A member who already accepted gets 422.
        if (mine.accepted) throw HttpError(422, "Already accepted")
        mine.accepted = true
        io.emitTo(CHAT, chat.members.map { it.userId } - c.user.id, "approach-accepted", mapOf("chatId" to chat.id, "userId" to c.user.id))
        // Only members who started the chat are notified, never the caller.
        chat.members.filter { it.initiated && it.userId != c.user.id }.forEach {
            s.notify(it.userId, "AcceptApproach", chat.id, null, c.user, "${c.user.fullName} accepted your approach", "You accepted an approach")
        }
        mapOf("message" to "Approach accepted")
    }
    route("PATCH", "chat/mute/{chatId}") { c ->
        val mine = s.chatOf(c.path("chatId"), c.user).member(c.user.id)!!
        // The mute flag is required; a missing or non-boolean value gives 422.
        mine.mute = c.body.bool("mute") ?: throw HttpError(422, "mute is required")
        mapOf("message" to if (mine.mute) "Chat muted" else "Chat unmuted", "data" to mapOf("mute" to mine.mute))
    }
    route("GET", "chat/unread-message-count") { c ->
        val count = s.chatsOf(c.user.id).sumOf { it.member(c.user.id)!!.unread }
        // The same total is returned under both count and data.
        mapOf("message" to "Unread messages", "count" to count, "data" to count)
    }
    route("GET", "chat/approach-message-count") { c ->
        mapOf("message" to "Approaches", "data" to mapOf("approachCount" to s.chatsOf(c.user.id).count { s.gotApproach(it, c.user.id) }))
    }
    route("GET", "chat/search-users") { c ->
        val me = c.user
        val query = c.query("search")?.trim().orEmpty()
        // With listType=group, only users the caller may invite to a group are listed; any other
        // value skips that check.
        val list = s.visibleUsers(me).filter { it.id != me.id && (c.query("listType") != "group" || s.mayInvite(me, it)) }
            .filter { query.isEmpty() || it.fullName.contains(query, true) || it.userName?.contains(query, true) == true }
        mapOf("message" to "Users", "data" to c.page(list).map { s.userRes(it, me) }, "totalRecords" to list.size)
    }
    route("POST", "chat/approach") { c ->
        val me = c.user
        val other = s.user(c.body.str("toUser") ?: throw HttpError(422, "toUser is required"))
        // The checks run in order, self, blocked, then an existing private chat, and the first
        // failure decides the error.
        if (other.id == me.id) throw HttpError(422, "You can't approach yourself")
        if (s.blocked(me.id, other.id)) throw HttpError(403, "You can't approach this user")
        if (s.privateChat(me.id, other.id) != null) throw HttpError(422, "You already have a chat with this user")
        val chat = Chat(s.newId(), "PRIVATE", null, null)
        chat.members += Member(me.id, "Member", accepted = true, initiated = true)
        chat.members += Member(other.id, "Member", accepted = false, initiated = false)
        s.chats[chat.id] = chat
        // Unlike POST chat/message, the whole request body goes to addMessage, so attachments,
        // replyTo, forwarded and messageId are kept.
        val m = s.addMessage(chat, me, c.body)
        io.emitTo(CHAT, listOf(other.id), "message-approached", s.messageRes(m, other))
        s.notify(other.id, "Approach", me.id, null, me, "${me.fullName} approached you", "You approached ${other.fullName}")
        mapOf("message" to "Approached", "data" to mapOf("message" to (m.text ?: ""), "attachments" to m.attachments, "chat" to chat.id,
            "_id" to m.id, "createdAt" to iso(m.createdAt), "messageType" to m.type, "messageId" to m.messageId, "forwarded" to m.forwarded))
    }
}

class ChatNamespace(private val s: Store, private val io: SocketIoServer) : Namespace {
    /**
     * The set of users with a /chat socket, minus the given user; only they receive online events.
     */
    private fun others(userId: String) = io.sockets(CHAT).map { it.userId }.toSet() - userId

    override fun onConnect(socket: IoSocket) {
        // Online is announced only when exactly one /chat socket belongs to the user, so a second
        // device or tab announces nothing.
        if (io.sockets(CHAT).count { it.userId == socket.userId } == 1) {
            io.emitTo(CHAT, others(socket.userId), "online", mapOf("userId" to socket.userId, "status" to true))
        }
    }

    override fun onDisconnect(socket: IoSocket) {
        // Offline is announced only when no other socket of the same user is left; the closing
        // socket itself is excluded.
        if (io.sockets(CHAT).none { it.userId == socket.userId && it !== socket }) {
            io.emitTo(CHAT, others(socket.userId), "online", mapOf("userId" to socket.userId, "status" to false), except = socket)
        }
    }

    override fun onEvent(socket: IoSocket, event: String, args: List<JsonElement>) {
        // Missing args give an empty object. An unknown user, a missing chatId or a chat the user
        // is not in ends the event with no reply.
        val body = args.firstOrNull().asObjectOrEmpty()
        val me = s.users[socket.userId] ?: return
        val chat = body.str("chatId")?.let { s.chats[it] }?.takeIf { it.member(me.id) != null } ?: return
        val others = chat.members.map { it.userId } - me.id
        try {
            when (event) {
                "message" -> {
                    // In a private chat, a block between the sender and the other member drops the
                    // message with no reply.
                    if (chat.type == "PRIVATE" && others.any { s.blocked(me.id, it) }) return
                    val m = s.addMessage(chat, me, body)
                    // All members are targeted, the sender included, so the sender's other sockets
                    // get the message; only the sending socket is skipped.
                    io.emitTo(CHAT, chat.members.map { it.userId }, "message", s.messageRes(m, null), except = socket)
                }
                "react", "react-remove" -> {
                    val id = body.str("messageId") ?: return
                    val emoji = body.str("emoji") ?: return
                    val m = chat.messages.firstOrNull { it.id == id || it.messageId == id } ?: return
                    val reaction = if (event == "react") {
                        // Reacting replaces the user's earlier reaction on that message, so each
                        // user has at most one reaction per message.
                        m.reactions.removeAll { it.userId == me.id }
                        Reaction(s.newId(), me.id, emoji).also { m.reactions += it }
                    } else {
                        // Removal needs both the user and the emoji to match; otherwise nothing is
                        // changed or sent.
                        m.reactions.firstOrNull { it.userId == me.id && it.emoji == emoji }?.also { m.reactions -= it } ?: return
                    }
                    // Reaction events go to the other members only, unlike messages, so the
                    // reacting user's other sockets are not updated.
                    io.emitTo(CHAT, others, event, mapOf("chatId" to chat.id, "messageId" to m.id, "_id" to reaction.id,
                        "emoji" to emoji, "user" to s.reactionUser(me)))
                }
                // Delivery goes to every member's sockets, so joining needs no more than membership.
                "join-chat" -> Unit
            }
        } catch (e: HttpError) {
            // An HttpError, such as an empty message from addMessage, is reported only to the
            // sending socket as an "error" event.
            socket.emit("error", mapOf("message" to e.message))
        }
    }
}
