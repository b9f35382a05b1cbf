/*
 * The kinds of chat a ChatResponse can be: private or group.
 */
package com.ixdato.message.data

enum class ChatType {
    PRIVATE,GROUP
}
