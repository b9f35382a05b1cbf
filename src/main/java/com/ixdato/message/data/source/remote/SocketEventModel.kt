/*
 * Holds socket event names and message direction codes as per-instance properties, not constants.
 */
package com.ixdato.message.data.source.remote

class SocketEventModel {

    var TYPE_OUTGOING: Int = 0
        private set
    val EVENT_ERROR = "error"
    val EVENT_MESSAGE = "message"
    val EVENT_ONLINE = "online"
    val EVENT_OFFLINE = "offline"
    val TYPE_INCOMING = 1

}
