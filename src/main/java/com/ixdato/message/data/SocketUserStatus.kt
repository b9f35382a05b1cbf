package com.ixdato.message.data

/**
 * Payload of the socket "online" event: status is true when the user came online.
 */
data class SocketUserStatus(
    val userId: String,
    val status: Boolean
)
