/*
 * Three invite permission flags for group chats, stored in mutable vars; with no SerializedName,
 * Gson uses the property names as JSON keys.
 */
package com.ixdato.message.data

data class GroupMemberSettingParam(
    var everyoneCanInviteInGroupChat: Boolean,
    var followerCanInviteInGroupChat: Boolean,
    var followingCanInviteInGroupChat: Boolean
)
