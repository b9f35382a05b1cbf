/*
 * Location holder whose fields are all nullable and can be changed after creation.
 */
package com.ixdato.user.data

data class Address(
    var country: String?,
    var state: String?,
    var city: String?
)
