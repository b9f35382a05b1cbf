/*
 * Pairs one email address with its verified flag.
 */
package com.ixdato.user.data

data class UserEmail(
    val email: String,
    val isVerified: Boolean
)
