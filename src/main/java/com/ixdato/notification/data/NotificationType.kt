/*
 * All types known to the client. getNotificationType produces every one of them except UN_RATE and
 * UPDATE_RATE.
 */
package com.ixdato.notification.data

enum class NotificationType {
    COMMENT,
    DELETE_COMMENT,
    HOTLINE_INVITATION,
    MESSAGE,
    APPROACH,
    ACCEPT_APPROACH,
    FOLLOW,
    UN_FOLLOW,
    RATE,
    UN_RATE,
    UPDATE_RATE,
    MENTION,
    POST,
    DELETE_POST,
    SIGNUP,
    NONE,
    PROFILE,
    ADDED_IN_GROUP
}
