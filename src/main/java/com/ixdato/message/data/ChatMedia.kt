/*
 * Pairs a media URL with its type, kept as a plain string.
 */
package com.ixdato.message.data

data class ChatMedia (
    val mediaUrl: String,
    val type: String
)
