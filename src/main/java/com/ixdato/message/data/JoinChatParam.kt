/*
 * Request body naming one chat; with no SerializedName, the JSON key is the property name chatId.
 */
package com.ixdato.message.data

data class JoinChatParam(val chatId:String)
