/*
 * Holds a signed-in user's token, profile-completion flag and user id.
 */
package com.ixdato.auth.data

data class AppUser(val token: String, val isComplete: Boolean, val userId: String)
