/*
 * Forwards chat, group, approach and message requests from the messaging layer to MessageService,
 * reshaping parameter objects into the arguments each service method takes. About half the methods
 * pass the service call to safeApiCall with the injected dispatcher and return a ResultWrapper.
 * The rest await the service directly and return its raw response type, so any exception it throws
 * reaches the caller unchanged. No state is kept between calls, and the methods can be called in
 * any order.
 */
package com.ixdato.message.data.source.remote

import com.ixdato.message.data.AcceptApproachResponse
import com.ixdato.message.data.AddUserParam
import com.ixdato.message.data.AddUserResponse
import com.ixdato.message.data.ApproachUserParameter
import com.ixdato.message.data.ApproachUserResponse
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatDetailResponse
import com.ixdato.message.data.ChatInfoParam
import com.ixdato.message.data.ChatInfoResponse
import com.ixdato.message.data.ChatListParam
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
import com.ixdato.message.data.MessageListParam
import com.ixdato.message.data.MessageParam
import com.ixdato.message.data.MessagesResponse
import com.ixdato.message.data.MuteChat
import com.ixdato.message.data.MuteChatResponse
import com.ixdato.message.data.RecentChatParam
import com.ixdato.message.data.RecentChatResponse
import com.ixdato.message.data.RemoveUserResponse
import com.ixdato.message.data.SearchUserForChatParam
import com.ixdato.message.data.SearchUserForChatResponse
import com.ixdato.message.data.SendMessageParam
import com.ixdato.message.data.SendMessageResponse
import com.ixdato.message.data.TextParam
import com.ixdato.message.data.UnreadApproachCountResponse
import com.ixdato.message.data.UnreadMessageCountResponse
import com.ixdato.message.data.UserIdsParam
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Built by injection. messageService is public and reachable by holders of this object; dispatcher
 * is private and used only as safeApiCall's first argument.
 */
class RemoteMessageSource @Inject constructor(
    val messageService: MessageService,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Wrapped methods like this one hand safeApiCall a lambda rather than a finished call, so the
     * service request runs only inside safeApiCall.
     */
    suspend fun createGroup(createGroupParam: CreateGroupParam): ResultWrapper<CreateGroupResponse> {
        return safeApiCall(dispatcher) { messageService.createGroup(createGroupParam) }
    }

    suspend fun addUser(chatId: String, addUserParam: AddUserParam): ResultWrapper<AddUserResponse> {
        return safeApiCall(dispatcher) { messageService.addUser(chatId, addUserParam) }
    }

    suspend fun approachUser(approachUserParameter: ApproachUserParameter): ResultWrapper<ApproachUserResponse> {
        return safeApiCall(dispatcher) {
            messageService.approachUser(
                approachUserParameter
            )
        }
    }

    suspend fun getUnreadMessageCountResponse(): ResultWrapper<UnreadMessageCountResponse> {
        return safeApiCall(dispatcher) { messageService.getUnreadMessageCount() }
    }

    suspend fun getApproachCountResponse(): ResultWrapper<UnreadApproachCountResponse> {
        return safeApiCall(dispatcher) { messageService.getApproachCount() }
    }

    suspend fun acceptApproachRequest(chatId: String): ResultWrapper<AcceptApproachResponse> {
        return safeApiCall(dispatcher) { messageService.acceptApproachRequest(chatId) }
    }

    /**
     * The caller's flat SendMessageParam is split: chatId goes as its own argument, and the text
     * is nested as MessageParam(TextParam(message)) to form the body object.
     */
    suspend fun sendMessage(message: SendMessageParam): ResultWrapper<SendMessageResponse> {
        return safeApiCall(dispatcher) {
            messageService.sendChatMessage(
                message.chatId,
                MessageParam(
                    TextParam(message.message)
                )
            )
        }
    }

    /**
     * offset and limit are passed through unchanged, so paging arithmetic stays with the caller;
     * for example, offset 20 with limit 20 asks the service for the next 20 after the first 20.
     */
    suspend fun getMessages(messageListParam: MessageListParam): ResultWrapper<MessagesResponse> {
        return safeApiCall(dispatcher) {
            messageService.getMessages(
                messageListParam.chatId,
                messageListParam.offset,
                messageListParam.limit
            )
        }
    }

    suspend fun getChats(chatListParam: ChatListParam): ResultWrapper<ChatsResponse> {
        return safeApiCall(dispatcher) {
            messageService.getChats(
                chatListParam.offset,
                chatListParam.limit, when (chatListParam.chatCategory) {
                    ChatCategory.PRIMARY -> null
                    ChatCategory.GOT_APPROACH -> "got"
                    ChatCategory.SENT_APPROACH -> "sent"
                    ChatCategory.FOLLOWERS -> null
                }
            )
        }
    }

    /**
     * Unlike getChatDetail, this takes a user id and asks the service's getChatId for the chat
     * with that user, returning the same ChatDetailResponse type.
     */
    suspend fun getUserChatDetail(userId: String): ResultWrapper<ChatDetailResponse> {
        return safeApiCall(dispatcher) { messageService.getChatId(userId) }
    }

    suspend fun getChatDetail(chatId: String): ResultWrapper<ChatDetailResponse> {
        return safeApiCall(dispatcher) { messageService.getChatDetail(chatId) }
    }

    /**
     * Not wrapped: runs on the caller's coroutine context, and failures surface as exceptions
     * rather than a ResultWrapper, so callers must catch them.
     */
    suspend fun leaveGroup(groupId: String): LeaveGroupResponse {
        return messageService.leaveGroup(groupId)
    }

    suspend fun muteGroup(groupId: String, muteChat: MuteChat): MuteChatResponse {
        return messageService.muteChat(groupId, muteChat)
    }

    suspend fun setChatInfo(
        chatId: String,
        chatInfoParam: ChatInfoParam
    ): ResultWrapper<ChatInfoResponse> {
        return safeApiCall(dispatcher) { messageService.setChatInfo(chatId, chatInfoParam) }
    }

    /**
     * Both delete variants take only a message id and return the raw DeleteMessageResponse; they
     * differ solely in which service endpoint is called.
     */
    suspend fun deleteMessageForMe(messageId: String): DeleteMessageResponse {
        return messageService.deleteMessageForMe(messageId)
    }

    suspend fun deleteMessageForEveryone(messageId: String): DeleteMessageResponse {
        return messageService.deleteMessageForEveryOne(messageId)
    }

    /**
     * Deleting a whole chat is wrapped, unlike the per-message deletes above, so callers handle it
     * through ResultWrapper.
     */
    suspend fun deleteChat(chatId: String): ResultWrapper<DeleteChatResponse> {
        return safeApiCall(dispatcher) { messageService.deleteChat(chatId) }
    }
    suspend fun getChatMembers(chatId: String): ChatMembersResponse {
        return messageService.getChatMembers(chatId)
    }

    suspend fun getChatMedias(chatId: String): ChatMediaResponse {
        return messageService.getChatMedias(chatId)
    }

    suspend fun updateMemberSettings(groupMemberSettingParam: GroupMemberSettingParam): GroupMemberSettingResponse {
        return messageService.updateGroupMembersSettings(groupMemberSettingParam)
    }

    suspend fun getGroupMemberSettings(): GroupMemberSettingResponse {
        return messageService.getInvitationSettings()
    }

    /**
     * Argument order matters: listType, offset, limit, then query, matching the service signature
     * positionally.
     */
    suspend fun searchUserForChat(param: SearchUserForChatParam): SearchUserForChatResponse {
        return messageService.searchUsersForChat(param.listType, param.offset, param.limit,param.query)
    }

    /**
     * The ids list is wrapped in UserIdsParam as the body and sent before chatId, the reverse of
     * this method's own parameter order.
     */
    suspend fun removeUsers(userIds: List<String>, chatId: String): RemoveUserResponse {
        return messageService.removeUserFromGroup(UserIdsParam(userIds), chatId)
    }

    /**
     * Same paging-plus-query shape as searchUserForChat but with no list type, and returned raw.
     */
    suspend fun recentChats(param: RecentChatParam): RecentChatResponse {
        return messageService.recentChats(param.offset, param.limit,param.query)
    }
}
