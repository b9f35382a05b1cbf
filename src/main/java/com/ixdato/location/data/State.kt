package com.ixdato.location.data

/**
 * One state of a country, as the state picker lists it and the states table stores it.
 */
data class State(
    val code: String,
    val name: String
)
