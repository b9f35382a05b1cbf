/*
 * Enum with two constants, SENT and GOT.
 */
package com.ixdato.message.data

enum class ApproachType {
    SENT, GOT
}
