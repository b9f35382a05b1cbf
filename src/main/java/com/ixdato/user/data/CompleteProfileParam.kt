package com.ixdato.user.data

import com.ixdato.util.getLocalServerString
import java.util.Date

data class CompleteProfileParam(
    val birthDate: Date,
    val country: String,
    val state: String,
    val ixdatoDate: String
){
    /**
     * Fills ixdatoDate from birthDate via getLocalServerString, so callers pass the date only
     * once.
     */
    constructor(
        birthDate: Date,
        country: String,
        state: String,
    ):this(
        birthDate, country,state, getLocalServerString(birthDate)
    )
}
