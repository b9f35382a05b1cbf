/*
 * Declares the chat backend's HTTP API for Retrofit, which builds the implementation and resolves
 * each relative path against the client's base URL. Every call is a suspend function that returns
 * the parsed response body and throws on a failed response, so callers need their own error
 * handling. Request bodies are serialized by the converter the Retrofit client is built with, and
 * path parameters fill the braces of each route.
 */
package com.ixdato.message.data.source.remote

import com.ixdato.message.data.AcceptApproachResponse
import com.ixdato.message.data.AddUserParam
import com.ixdato.message.data.AddUserResponse
import com.ixdato.message.data.ApproachUserParameter
import com.ixdato.message.data.ApproachUserResponse
import com.ixdato.message.data.ChatDetailResponse
import com.ixdato.message.data.ChatInfoParam
import com.ixdato.message.data.ChatInfoResponse
import com.ixdato.message.data.ChatMediaResponse
import com.ixdato.message.data.ChatMembersResponse
import com.ixdato.message.data.ChatsResponse
import com.ixdato.message.data.CreateGroupParam
import com.ixdato.message.data.CreateGroupResponse
import com.ixdato.message.data.DeleteChatResponse
import com.ixdato.message.data.DeleteMessageResponse
import com.ixdato.message.data.GroupMemberSettingParam
import com.ixdato.message.data.GroupMemberSettingResponse
import com.ixdato.message.data.LeaveGroupResponse
import com.ixdato.message.data.MessageParam
import com.ixdato.message.data.MessagesResponse
import com.ixdato.message.data.MuteChat
import com.ixdato.message.data.MuteChatResponse
import com.ixdato.message.data.RecentChatResponse
import com.ixdato.message.data.RemoveUserResponse
import com.ixdato.message.data.SearchUserForChatResponse
import com.ixdato.message.data.SendMessageResponse
import com.ixdato.message.data.UnreadApproachCountResponse
import com.ixdato.message.data.UnreadMessageCountResponse
import com.ixdato.message.data.UserIdsParam
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageService {

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null approachedType sends
     * the request without the approached parameter.
     */
    @GET("chat")
    suspend fun getChats(
        @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("approached") approachedType: String?
    ): ChatsResponse

    @GET("chat/chatId/{userId}")
    suspend fun getChatId(@Path("userId") userId: String): ChatDetailResponse

    @GET("chat/{chatId}")
    suspend fun getChatDetail(@Path("chatId") chatId: String): ChatDetailResponse

    /**
     * A null query omits search, so the request carries only offset and limit.
     */
    @GET("chat/recent-chats")
    suspend fun recentChats(
        @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("search") query: String?
    ): RecentChatResponse

    /**
     * The chatId fills the path and offset and limit go as query parameters, for example
     * chat/message/abc?offset=0&limit=20 for chatId abc.
     */
    @GET("chat/message/{chatId}")
    suspend fun getMessages(
        @Path("chatId") chatId: String,
        @Query("offset") offset: Int, @Query("limit") limit: Int,
    ): MessagesResponse

    @POST("chat/message/{chatId}")
    suspend fun sendChatMessage(
        @Path("chatId") chatId: String, @Body
        messageParam: MessageParam
    ): SendMessageResponse

    @POST("chat/invitation-setting")
    suspend fun updateGroupMembersSettings(
        @Body memberSettingParam: GroupMemberSettingParam
    ): GroupMemberSettingResponse

    @GET("chat/invitation-setting")
    suspend fun getInvitationSettings(): GroupMemberSettingResponse

    @DELETE("chat/group/{groupId}")
    suspend fun leaveGroup(@Path("groupId") groupId: String): LeaveGroupResponse

    @PUT("chat/info/{chatId}")
    suspend fun setChatInfo(
        @Path("chatId") chatId: String, @Body chatInfoParam: ChatInfoParam
    ): ChatInfoResponse

    /**
     * Parameter order does not matter to Retrofit: the body carries the user ids and chatId fills
     * the path.
     */
    @POST("chat/remove-users/{chatId}")
    suspend fun removeUserFromGroup(
        @Body userIds: UserIdsParam, @Path("chatId") chatId: String
    ): RemoveUserResponse

    /**
     * The chat is passed as a query parameter here rather than a path segment, and the route keeps
     * its trailing slash.
     */
    @GET("chat/files/")
    suspend fun getChatMedias(@Query("chatId") chatId: String): ChatMediaResponse

    @POST("chat/add-users/{chatId}")
    suspend fun addUser(
        @Path("chatId") chatId: String, @Body addUserParam: AddUserParam
    ): AddUserResponse

    @GET("chat/members/{chatId}")
    suspend fun getChatMembers(@Path("chatId") chatId: String): ChatMembersResponse

    @POST("chat/create-group")
    suspend fun createGroup(@Body createGroupParam: CreateGroupParam): CreateGroupResponse

    /**
     * Removes the message for every member, unlike deleteMessageForMe, which differs only in the
     * route it calls.
     */
    @DELETE("chat/message/delete-for-all/{messageId}")
    suspend fun deleteMessageForEveryOne(@Path("messageId") messageId: String) : DeleteMessageResponse

    @DELETE("chat/message/delete-for-me/{messageId}")
    suspend fun deleteMessageForMe(@Path("messageId") messageId: String) : DeleteMessageResponse

    @DELETE("chat/{chatId}")
    suspend fun deleteChat(@Path("chatId") chatId: String) : DeleteChatResponse

    @POST("chat/accept/{chatId}")
    suspend fun acceptApproachRequest(@Path("chatId") chatId: String) : AcceptApproachResponse

    /**
     * The Kotlin parameter is named groupId but fills the chatId path segment; the mute state
     * travels in the MuteChat body.
     */
    @PATCH("chat/mute/{chatId}")
    suspend fun muteChat(@Path("chatId") groupId: String, @Body muteChat: MuteChat): MuteChatResponse

    @GET("chat/unread-message-count")
    suspend fun getUnreadMessageCount(): UnreadMessageCountResponse

    @GET("chat/approach-message-count")
    suspend fun getApproachCount(): UnreadApproachCountResponse

    /**
     * listType is always sent, while a null query drops the search parameter.
     */
    @GET("chat/search-users")
    suspend fun searchUsersForChat(
        @Query("listType") listType: String, @Query("offset") offset: Int,
        @Query("limit") limit: Int, @Query("search") query: String?
    ): SearchUserForChatResponse

    @POST("chat/approach")
    suspend fun approachUser(
        @Body approachUserParameter: ApproachUserParameter
    ): ApproachUserResponse
}
