/*
 * Holds one chat member's id, name, admin flag and profile image value.
 */
package com.ixdato.message.data

data class Member(
    val id: String,
    val name: String,
    val isAdmin: Boolean,
    val profileImage: String
)
