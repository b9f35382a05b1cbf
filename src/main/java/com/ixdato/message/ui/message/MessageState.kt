/*
 * Sealed message-screen states: Conversation carries a paged ConversationModel flow, and the other
 * four are stateless singletons.
 */
package com.ixdato.message.ui.message

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

sealed class MessageState {
    class Conversation(val conversations: Flow<PagingData<ConversationModel>>) : MessageState()
    object AcceptApproach : MessageState()
    object ApproachUser : MessageState()
    object AddUser : MessageState()
    object Loading : MessageState()
}
