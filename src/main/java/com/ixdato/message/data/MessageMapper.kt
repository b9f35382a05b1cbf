/*
 * Extension functions that turn server response objects into the app's message, attachment,
 * reaction, reply, chat and participant models. The caller's own user id (myId) is threaded
 * through so each mapper can set ownership flags such as isMineChat, isYourself, isMe and amAdmin,
 * and so toChat can pick a category via toChatCategory. Message mappers delegate nested parts to
 * toAttachment, toReaction and toReplyTo. Wherever a list of attachments arrives, only its first
 * element is kept.
 */
package com.ixdato.message.data

import com.ixdato.multimedia.MultiMediaType
import java.util.Date

/**
 * Any messageType other than "TEXT" maps to ATTACHMENT, a null text becomes the attachment
 * placeholder, and a missing reaction list becomes an empty one; deliveryType is always DELIVERED.
 */
fun MessageResponse.toMessage(chatId: String, myId: String, sortKey: Int): Message {
    return Message(
        _id = id,
        chatId = chatId,
        message = message ?: "Sent an attachment",
        sender = Sender(
            id = sender.id,
            profileImage = sender.profileImage,
            fullName = sender.fullName,
            userName = sender.userName,
            verificationStatus = sender.verificationStatus?.name
        ),
        date = date,
        isMineChat = sender.id == myId,
        deliveryType = DeliveryType.DELIVERED,
        messageType = if (messageType == "TEXT") MessageType.TEXT else MessageType.ATTACHMENT,
        attachments = attachments?.let { if (it.isNotEmpty()) it[0].toAttachment() else null },
        isRemoved = isRemoved,
        reactions = reactions?.map {
            it.toReaction()
        } ?: arrayListOf(),
        replyTo = replyTo?.toReplyTo(myId),
        forwarded = forwarded,
        sortKey = sortKey
    )
}

/**
 * Approach messages are always marked as the caller's own, carry no sender and get sortKey 0.
 */
fun ApproachMessageResponse.toMessage(): Message {
    return Message(
        _id = id,
        chatId = chatId,
        message = message,
        sender = null,
        date = date,
        isMineChat = true,
        deliveryType = DeliveryType.DELIVERED,
        messageType = if (messageType == "TEXT") MessageType.TEXT else MessageType.ATTACHMENT,
        attachments = attachments?.let { if (it.isNotEmpty()) it[0].toAttachment() else null },
        isRemoved = false,
        reactions = arrayListOf(),
        replyTo = replyTo?.toReplyTo(""),
        forwarded = forwarded,
        sortKey = 0
    )
}

/**
 * The type is uppercased before valueOf, so "video" resolves to VIDEO; a null type defaults to
 * IMAGE, while a name with no matching constant makes valueOf throw. The upload fields stay null
 * because the file already exists on the server.
 */
fun MessageAttachmentRes.toAttachment() = MessageMultimedia(
    type = type?.uppercase()
        .let { if (it != null) MultiMediaType.valueOf(it) else MultiMediaType.IMAGE },
    url = url,
    length = length,
    width = width,
    height = height,
    s3ObjectKey = s3ObjectKey,
    size = size,
    uploadPer = null,
    uri = null
)

fun ReactionRes.toReaction() =
    Reaction(
        reactionId = id,
        emoji = emoji,
        reactionUserId = user.id,
        profileImageReaction = user.profileImage,
        onlineStateReaction = user.online,
        fullNameReaction = user.fullName
    )

/**
 * The date falls back to the current time when there is no last message. amAdmin is false when the
 * caller is not among the users or has no role, and the role check ignores case.
 */
fun ChatResponse.toChat(myId: String, sortIndex: Int) = Chat(
    id = chatId,
    recentMessage = RecentMessage(
        recentMessage = lastMessage?.messageType?.let {
            // valueOf throws on an unknown type name. A TEXT message whose isRemoved is null
            // matches neither branch and shows the attachment text. A null text or null type ends
            // as "" through the elvis below.
            when {
                MessageType.valueOf(it) == MessageType.TEXT && lastMessage?.isRemoved == false -> lastMessage?.message
                MessageType.valueOf(it) == MessageType.TEXT && lastMessage?.isRemoved == true -> "This message is deleted"
                else -> "Sent an attachment"
            }
        } ?: "",
        senderName = lastMessage?.sender?.fullName ?: "",
        isMineMessage =  lastMessage?.sender?.id == myId,
        deliveryType = DeliveryType.READ
    ),
    date = lastMessage?.date ?: Date(),
    sortKey = sortIndex,
    noParticipants = users.size,
    chatCategory = toChatCategory(myId),
    chatType = chatType,
    unreadChatCount = unReadMessageCount,
    chatTitle = title,
    chatProfile = profile,
    mute = mute,
    amAdmin = users.firstOrNull { it.getUser().id == myId }?.role.equals("Admin", true)
)

/**
 * If myId matches zero users or more than one, the chat counts as an approach.
 */
fun ChatResponse.toChatCategory(myId: String): ChatCategory {

    val me = users.filter { it.getUser().id == myId }.let {
        if (it.size == 1) it[0] else null
    } ?: return ChatCategory.GOT_APPROACH

    return if (chatType == ChatType.PRIVATE) {
        // single throws unless the private chat has exactly one other user. The chat is an
        // approach only when that user initiated and the caller has not accepted.
        if (users.single { myId != it.getUser().id }.run { initiated && !me.accepted })
            ChatCategory.GOT_APPROACH
        else ChatCategory.PRIMARY
    } else {
        // In group chats, having either accepted or initiated is enough to count as PRIMARY.
        if (me.accepted || me.initiated) ChatCategory.PRIMARY else ChatCategory.GOT_APPROACH
    }
}

/**
 * Builds one Participant per user, using the user id both as the participant id and as userId.
 */
fun ChatResponse.toParticipant(myId: String) = users.map {
    Participant(id = it.getUser().id,
        chatId = chatId,
        userId = it.getUser().id,
        fullName = it.getUser().fullName,
        profileImage = it.getUser().profileImage,
        initiator = it.initiated,
        accepted = it.accepted,
        isMe = myId == it.getUser().id,
        onlineStatus = if (it.getUser().online) OnlineStatus.ONLINE else OnlineStatus.OFFLINE,
        verificationStatus = it.getUser().verificationStatus?.name
    )
}

/**
 * Maps the socket payload with the same field mapping as ReactionRes.toReaction.
 */
fun ReactSocketResponse.toReaction() =
    Reaction(
        reactionId = id,
        emoji = emoji,
        reactionUserId = user.id,
        profileImageReaction = user.profileImage,
        onlineStateReaction = user.online,
        fullNameReaction = user.fullName
    )


/**
 * A missing sender gives an empty id and name, and isYourself is then false for any non-null myId.
 * A null message becomes "".
 */
fun ReplyToRes.toReplyTo(myId: String) = ReplyTo(
    id = id,
    isRemoved = isRemoved,
    message = message ?: "",
    attachments = if (attachments != null && attachments!!.isNotEmpty()) attachments!![0].toAttachment() else null,
    sender = ReplyToUser(userId = sender?.id ?: "", userName = sender?.fullName ?: "", isYourself = sender?.id == myId)
)
