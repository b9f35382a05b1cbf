/*
 * Describes the call peer by uid, full name, profile image and country.
 */
package com.ixdato.hotline.data.local.db.model

data class HotlineCallPeerInfo(
    val uid: Int,
    val fullName: String,
    val profileImage: String,
    val country: String
)
