/*
 * Enum of two option constants, CAMERA and GALLERY, with no other members.
 */
package com.ixdato.message.ui.message.options

enum class MoreOptions {
    CAMERA,
    GALLERY
}
