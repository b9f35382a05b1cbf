/*
 * Lists the four categories a Chat or ChatListParam can carry.
 */
package com.ixdato.message.data

enum class ChatCategory {
    PRIMARY,
    GOT_APPROACH,
    SENT_APPROACH,
    FOLLOWERS
}
