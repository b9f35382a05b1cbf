/*
 * Names the two kinds of message: plain text or attachment.
 */
package com.ixdato.message.data

enum class MessageType {
    TEXT,
    ATTACHMENT;

}
