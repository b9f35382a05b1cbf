/*
 * Turns the raw type strings from the server into NotificationType values, and builds push
 * payloads from those strings. Both top-level functions are exposed to Java under the class name
 * NotificationKt.
 */
@file:JvmName("NotificationKt")

package com.ixdato.notification.data

/**
 * Matching is exact and case-sensitive, so "comment" or any unlisted string falls through to NONE.
 * Both "Post" and "PostShare" give POST, so a share can't be told apart from a post afterwards.
 * UN_RATE and UPDATE_RATE are never returned here.
 */
fun getNotificationType(type: String): NotificationType {
    return when (type) {
        "Comment" -> NotificationType.COMMENT
        "DeleteComment" -> NotificationType.DELETE_COMMENT
        "HotlineInvitation" -> NotificationType.HOTLINE_INVITATION
        "UnReadMessage" -> NotificationType.MESSAGE
        "Approach" -> NotificationType.APPROACH
        "AcceptApproach" -> NotificationType.ACCEPT_APPROACH
        "Follow" -> NotificationType.FOLLOW
        "UnFollow" -> NotificationType.UN_FOLLOW
        "Rate" -> NotificationType.RATE
        "Mention" -> NotificationType.MENTION
        "Post" -> NotificationType.POST
        "PostShare" -> NotificationType.POST
        "SignUp" -> NotificationType.SIGNUP
        "DeletePost" -> NotificationType.DELETE_POST
        "Profile" -> NotificationType.PROFILE
        "AddedInGroup" -> NotificationType.ADDED_IN_GROUP
        else -> NotificationType.NONE
    }
}

/**
 * The type string goes through getNotificationType, so an unknown type such as "Foo" yields a
 * payload with type NONE but still keeps its ids.
 */
fun getPushNotification(itemId: String, type: String, parentItemId: String): PushNotification {
    val notificationType = getNotificationType(type)
    return PushNotification(
        notificationType = notificationType,
        itemId = itemId,
        parentItemId = parentItemId
    )
}
