/*
 * Holds a user's id, country, city, state, gender and dob, all as strings.
 */
package com.ixdato.auth.data

data class User(val userId: String, val country: String, val city: String, val state: String,
                val gender: String, val dob: String)
