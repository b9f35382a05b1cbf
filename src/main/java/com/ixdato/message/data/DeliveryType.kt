/*
 * Message delivery states, which Gson reads and writes by their constant names by default.
 */
package com.ixdato.message.data

enum class DeliveryType{
    DELIVERED, SENT, CACHED, READ, UNREAD
}
