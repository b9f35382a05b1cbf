/*
 * Member entry in a search list, with optional chat detail and a selection flag.
 */
package com.ixdato.message.data

import com.ixdato.user.data.ChatDetail

data class SearchMember(
    val id: String,
    val name: String,
    val profileImage: String,
    val chatDetail: ChatDetail?,
    val selected: Boolean,
)
