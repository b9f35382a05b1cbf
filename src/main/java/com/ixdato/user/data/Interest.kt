/*
 * A plain id and description pair; with no annotations, Gson uses the property names as JSON keys.
 */
package com.ixdato.user.data

data class Interest(
    val id: String,
    val description: String,
)
