/*
 * Plain chat record holding an id and an approach flag, with no Gson key mapping.
 */
package com.ixdato.user.data

data class ChatDetail(
    val id:String,
    val isApproached:Boolean
)
