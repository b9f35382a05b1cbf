/*
 * Keeps one socket.io connection to the chat server, sends chat actions as JSON events and applies
 * incoming events to the local store through MessageRepository. connect() builds the socket on
 * demand with the user's token in the query. On the first connect of each socket it registers
 * handlers for messages, online status, removals, approaches, new groups, accepted approaches and
 * reactions. Each handler parses the event with Gson and runs its repository work inside
 * runBlocking on the injected dispatcher. disconnect() drops the socket, so the next connect()
 * builds a fresh one with its listener flag reset.
 */
package com.ixdato.message.data.source.remote

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.ixdato.R
import com.ixdato.main.MainActivity
import com.ixdato.message.data.AcceptApproachSocketResponse
import com.ixdato.message.data.CreateGroupSocketResponse
import com.ixdato.message.data.DeleteMessageSocketResponse
import com.ixdato.message.data.JoinChatParam
import com.ixdato.message.data.MessageResponse
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.ReactMessageParam
import com.ixdato.message.data.ReactSocketResponse
import com.ixdato.message.data.Reaction
import com.ixdato.message.data.SocketMessageParam
import com.ixdato.message.data.SocketUserStatus
import com.ixdato.message.data.toChat
import com.ixdato.message.data.toMessage
import com.ixdato.message.data.toParticipant
import com.ixdato.message.data.toReaction
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.util.ResultWrapper
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import re.touchwa.arriva.util.AppPreferences
import timber.log.Timber

/**
 * Singleton so every caller shares one socket and one set of listeners; the three fields below are
 * that shared state.
 */
@Singleton
class MessageSocketService @Inject constructor(
    private val appPreferences: AppPreferences,
    private val messageRepository: MessageRepository,
    val dispatcher: CoroutineDispatcher,
    @ApplicationContext val context: Context
) {
    /**
     * Only initializeSocket() assigns this; the emit methods use it directly, so connect() must
     * have run once or the lateinit access throws.
     */
    private lateinit var socket: Socket
    /**
     * Cleared by disconnect() so the next connect() builds a new socket instead of reusing the
     * closed one.
     */
    private var isSocketInitialized = false
    /**
     * Set once the chat listeners are on the current socket, so a reconnect (or a second connect()
     * while the first is pending) does not add them again.
     */
    private var listenersAdded = false
    /**
     * forceNew stops the client from reusing a cached manager for the same URL, and only the
     * websocket transport is allowed, with no polling fallback. The token is read here, so a
     * changed token only takes effect after disconnect() and connect(). listenersAdded is reset
     * because a new socket has no listeners.
     */
    private fun initializeSocket() {
        val opts = IO.Options()
        opts.forceNew = true
        opts.transports = arrayOf("websocket")
        opts.query = "token=${appPreferences.token}"
        socket = IO.socket("https://api.messenger.example/chat", opts)
        isSocketInitialized = true
        listenersAdded = false
    }

    /**
     * Gson output is parsed again into a JSONObject because the socket emits JSON objects; the
     * wire field names are the Gson names of SocketMessageParam. Nothing here checks the
     * connection state.
     */
    suspend fun sendMessage(socketMessageParam: SocketMessageParam) {
        val gson = Gson()
        val json = gson.toJson(socketMessageParam)
        socket.emit("message", JSONObject(json))
    }

    /**
     * Sends the chat id wrapped in JoinChatParam; the group-created handler calls this for each
     * new group it stores.
     */
    fun joinChat(chatId: String) {
        val gson = Gson()
        val json = gson.toJson(JoinChatParam(chatId))
        socket.emit("join-chat", JSONObject(json))
    }

    /**
     * Adding and removing a reaction send the same param shape under different event names; the
     * matching incoming events are handled by the react and react-remove listeners.
     */
    fun sendMessageReact(reactMessageParam: ReactMessageParam) {
        val gson = Gson()
        val json = gson.toJson(reactMessageParam)
        socket.emit("react", JSONObject(json))
    }

    fun removeMessageReact(reactMessageParam: ReactMessageParam) {
        val gson = Gson()
        val json = gson.toJson(reactMessageParam)
        socket.emit("react-remove", JSONObject(json))
    }

    /**
     * Does nothing while the socket is connected. If IO.socket throws, the exception is only
     * printed and isSocketInitialized stays false, so the next call tries again.
     */
    fun connect() {
        try {
            if (!isSocketInitialized){
                initializeSocket()
            }
            if (!socket.connected()) {
                // connect() returns the same socket, so the chained on() calls register on it; the
                // disconnect, connect and error handlers are added on each call that finds the
                // socket not connected.
                socket.connect()?.let { socket ->
                    socket.on(Socket.EVENT_DISCONNECT){
                        Timber.d("socket disconnected")
                        // The repository's notification flag follows the connection: false on
                        // disconnect or connect error, true on connect.
                        messageRepository.showNotification = false
                    }?.on(Socket.EVENT_CONNECT) {
                        messageRepository.showNotification = true
                        Timber.d("socket connected")
                        // EVENT_CONNECT fires again on each reconnect; returning here keeps a
                        // second set of listeners off the same socket.
                        if (listenersAdded) return@on
                        listenersAdded = true
                        // Chat event listeners are registered once per socket, on its first connect
                        this.socket.on("message") { response ->
                            response.firstOrNull()?.toString()
                                ?.let { s ->
                                    val messageResponse = Gson().fromJson(s, MessageResponse::class.java)
                                    // Counted before anything is stored, whether or not the chat
                                    // is cached locally.
                                    appPreferences.incrementChatCount()
                                    runBlocking(dispatcher) {
                                        // Snapshot taken before any fetch. It supplies the old
                                        // unread count below, so for a chat not yet cached the
                                        // count starts at 0 and becomes 1.
                                        val chatDetail = messageRepository.getChatParticipant(messageResponse.chatId).firstOrNull()
                                        if (chatDetail == null){
                                            // An unknown chat is fetched first, so it exists
                                            // locally before its message is inserted; an unknown
                                            // user id is sent as an empty string.
                                            messageRepository.getChatDetail(messageResponse.chatId, appPreferences.getUserId() ?: "")
                                        }
                                        var recentMessage = messageRepository.getRecentMessage()
                                        Timber.d("the recent message:$recentMessage")
                                        // The new message gets a sort key one below what
                                        // getRecentMessage returns: 10 gives 9.
                                        val messageData = messageResponse.toMessage(messageResponse.chatId, appPreferences.getUserId() ?: "", recentMessage -1)
                                        Timber.d("the recent message sortkey:${messageData.sortKey}")
                                        val recentChat = messageRepository.getRecentChat()
                                        val sortKey = messageRepository.getSortKeyForChat(messageResponse.chatId)
                                        // The chat moves to recentChat - 1 unless it already holds
                                        // recentChat. With recentChat 3 and this chat at 7 it
                                        // becomes 2. At 3 it stays. With no stored key it is also
                                        // set to 2.
                                        if(sortKey == null || recentChat != sortKey){
                                            messageRepository.updateChatIndex(messageResponse.chatId, recentChat - 1)
                                        }
                                        messageRepository.updateUnreadMessageChatCount(messageData.chatId, (chatDetail?.chat?.unreadChatCount ?: 0) + 1)
                                        // The chat preview shows the text only for TEXT messages.
                                        // The server's update date is used when present, otherwise
                                        // the message date.
                                        val text = if (messageData.messageType == MessageType.TEXT) messageData.message else "Sent an attachment"
                                        val updatedAt = messageResponse.uDate ?: messageData.date
                                        val name = messageData.sender?.fullName ?: ""
                                        messageRepository.updateRecentChat(text, updatedAt, messageData.chatId, name)
                                        messageRepository.insertMessage(messageData)
                                    }
                                }
                        }
                        // Reads response[0] directly, so it expects at least one argument. The
                        // boolean status maps to ONLINE when true and OFFLINE when false.
                        this.socket.on("online") { response ->
                            val responseText = response[0].toString()
                            val socketUserStatus = Gson().fromJson(responseText,SocketUserStatus::class.java)
                            runBlocking(dispatcher) {
                                val status = if (socketUserStatus.status) OnlineStatus.ONLINE else OnlineStatus.OFFLINE
                                messageRepository.updateOnlineStatus(status,socketUserStatus.userId)
                            }
                        }
                        // Both removal events go through hideRemovedMessage; they differ only in
                        // their log text.
                        this.socket.on("message-removed") { response ->
                            val responseText = response[0].toString()
                            val deleteMessageResponse = Gson().fromJson(responseText,
                                DeleteMessageSocketResponse::class.java)
                            Timber.d("the response for remove is:$responseText")
                            hideRemovedMessage(deleteMessageResponse)
                        }
                        this.socket.on("message-removed-for-all") { response ->
                            val responseText = response[0].toString()
                            Timber.d("the response for all is:$responseText")
                            val deleteMessageResponse = Gson().fromJson(responseText,
                                DeleteMessageSocketResponse::class.java)
                            hideRemovedMessage(deleteMessageResponse)
                        }
                        // An approach raises a system notification at once and bumps both
                        // counters, then fetches the chat from the server. The fetch result is
                        // only logged, and this handler inserts no message itself.
                        this.socket.on("message-approached"){ response ->
                            Timber.d("socket connected approached")
                            val s = response[0].toString()
                            val messageResponse =
                                Gson().fromJson(s, MessageResponse::class.java)
                            appPreferences.incrementChatCount()
                            appPreferences.incrementApproachCount()
                            showMessageNotification(
                                messageResponse.chatId,
                                messageResponse.sender.fullName,
                                messageResponse.message ?: "Sent an attachment"
                            )
                            runBlocking(dispatcher) {
                                val user = appPreferences.getCurrentUser()
                                val result = messageRepository.getChatDetail(messageResponse.chatId, user.userId)
                                if (result is ResultWrapper.Success){
                                    Timber.d("inside success")
                                } else {
                                    Timber.d("error error dirty error")
                                }
                            }
                        }
                        // The new group's chat gets sort key recentChat - 1 (4 gives 3) and is
                        // joined on the socket. Participants are stored before the chat row.
                        this.socket.on("group-created"){ response ->
                            val s = response[0].toString()
                            val createGroupResponse =
                                Gson().fromJson(s, CreateGroupSocketResponse::class.java)
                            appPreferences.incrementChatCount()
                            appPreferences.incrementApproachCount()
                            runBlocking(dispatcher) {
                                val user = appPreferences.getCurrentUser()
                                val recentChat = messageRepository.getRecentChat()
                                val chatData = createGroupResponse.chatResponse.toChat(user.userId,recentChat -1)
                                joinChat(chatData.id)
                                val participantData = createGroupResponse.chatResponse.toParticipant(user.userId)
                                messageRepository.insertParticipants(participantData)
                                messageRepository.insertChat(chatData)
                            }
                        }
                        this.socket.on("approach-accepted"){ response ->
                            val responseText = response[0].toString()
                            val acceptApproachSocketResponse = Gson().fromJson(responseText,
                                AcceptApproachSocketResponse::class.java)
                            runBlocking(dispatcher) {
                                messageRepository.updateAcceptApproachCache(acceptApproachSocketResponse.chatId,acceptApproachSocketResponse.userId)
                            }
                        }
                        // With no earlier reaction from this user, the new one is appended. A
                        // different emoji replaces theirs, and the same emoji leaves the list as
                        // it was. The list is written back whenever the message exists; an unknown
                        // message id is ignored.
                        this.socket.on("react"){ response ->
                            val responseText = response[0].toString()
                            val reactSocketResponse = Gson().fromJson(responseText,
                                ReactSocketResponse::class.java)
                            runBlocking(dispatcher) {
                                val reactions = arrayListOf<Reaction>()
                                val message = messageRepository.getMessage(reactSocketResponse.messageId, reactSocketResponse.chatId)
                                    ?: return@runBlocking
                                reactions.addAll(message.reactions)
                                val oldReact = message.reactions.firstOrNull { it.reactionUserId == reactSocketResponse.user.id }
                                if(oldReact == null || oldReact.emoji != reactSocketResponse.emoji) {
                                    val user = reactSocketResponse.user
                                    oldReact?.let {
                                        reactions.remove(oldReact)
                                    }
                                    // Built locally with an empty id; a missing profile image
                                    // becomes an empty string.
                                    val reaction = Reaction("",reactSocketResponse.emoji,user.id,user.profileImage ?: "",true,user.fullName)
                                    reactions.add(reaction)
                                }
                                messageRepository.insertMessageReacts(reactSocketResponse.messageId, reactions)
                            }
                        }
                        this.socket.on("react-remove"){ response ->
                            val responseText = response[0].toString()
                            val reactSocketResponse = Gson().fromJson(responseText,
                                ReactSocketResponse::class.java)
                            runBlocking(dispatcher) {
                                val reactions = arrayListOf<Reaction>()
                                val message = messageRepository.getMessage(reactSocketResponse.messageId, reactSocketResponse.chatId)
                                    ?: return@runBlocking
                                reactions.addAll(message.reactions)
                                // Removes that user's entry with this emoji. If none matches, the
                                // list is stored unchanged.
                                reactions.removeAll { it.reactionUserId == reactSocketResponse.user.id && it.emoji == reactSocketResponse.emoji }
                                messageRepository.insertMessageReacts(message._id, reactions)
                            }
                        }
                    }?.on(Socket.EVENT_CONNECT_ERROR){
                        messageRepository.showNotification = false
                    }
                }
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing before a socket has been built. The closed socket stays in the field until the
     * next connect() replaces it.
     */
    fun disconnect() {
        if (!isSocketInitialized) return
        // Also closes a socket still connecting: left open, it would connect beside the next one
        // and every event would be handled twice.
        socket.disconnect()
        isSocketInitialized = false
    }

    /** A message removed for me (on another device) or for everyone: hidden, the chat's last message updated. */
    private fun hideRemovedMessage(deleteMessageResponse: DeleteMessageSocketResponse) {
        // Blocks the caller until both writes finish. The messageType string is compared with the
        // TEXT name, ignoring case. A null messageResponse skips everything, so the message is not
        // hidden either. The sender name is passed as empty.
        runBlocking(dispatcher) {
            deleteMessageResponse.messageResponse?.let { res ->
                val text = if (res.messageType.contentEquals(MessageType.TEXT.toString(),true)) res.message ?: "" else "Sent an attachment"
                messageRepository.updateRecentChat(text,res.date,res.chatId,"")
                messageRepository.hideMessage(deleteMessageResponse.messageId,true)
            }
        }
    }

    /**
     * A tap opens MainActivity with its parent stack, carrying the chat id as itemId and the type
     * UnReadMessage. Using the chat id's hash as request code gives one PendingIntent per chat,
     * and FLAG_UPDATE_CURRENT refreshes its extras. The random notification id posts each message
     * separately instead of replacing the last one.
     */
    private fun showMessageNotification(id:String,title: String, description: String) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val bundle = Bundle()
        bundle.putString("itemId", id)
        bundle.putString("type", "UnReadMessage")
        bundle.putString("parentItemId", "")
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.putExtras(bundle)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        val resultPendingIntent = stackBuilder.getPendingIntent(id.hashCode(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // On Android 8 and later the notification is shown only if a channel with this id exists.
        val mBuilder = NotificationCompat.Builder(context, "IxdaTo NotificationChannelMessage")
        mBuilder.setContentTitle(title)
        mBuilder.setContentText(description)
        mBuilder.setContentIntent(resultPendingIntent)
        mBuilder.setSmallIcon(R.drawable.ic_doppemate)
        mBuilder.priority = Notification.PRIORITY_HIGH
        mBuilder.setAutoCancel(true)
        mNotificationManager.notify(Random().nextInt(), mBuilder.build())
    }
}
