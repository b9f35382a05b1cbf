/*
 * Handles the upload stream of one attachment for an outgoing message. A progress update stores
 * the upload percentage on the message with messageId. On success it sets the attachment URL,
 * clears the selected attachments, sends the attachment payload to the socket, inserts the local
 * message and decrements the pending upload count. Any other result logs an error. Both success
 * and failure clear the reply message.
 */
package com.ixdato.message.ui.message

import android.util.Log
import com.ixdato.message.data.MessageMultimedia
import com.ixdato.message.data.SocketMessageParam
import com.ixdato.multimedia.Multimedia
import com.ixdato.util.UploadWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class SendMessageUploadCollector(
    private val attachment: MessageMultimedia,
    private val viewModel: MessageViewModel,
    private val chatId: String,
    private val trimmedMessage: String,
    private val messageId: String,
    private val forwarded: Boolean,
    private val message: String,
    private val messageIdN: String
) : FlowCollector<UploadWrapper<Multimedia>> {
    override suspend fun emit(value: UploadWrapper<Multimedia>) {
        when (value) {
            is UploadWrapper.Progress -> {
                viewModel.messageRepository.updateMessageMultimediaUploadPercentage(
                    messageId,
                    value.fileProgress
                )
            }
            is UploadWrapper.Success -> {
                // The URL must be set first, because the payload and the local message built below
                // both carry this attachment object.
                attachment.url = value.value.url
                // selectedAttachment is written on Dispatchers.Main, and the remaining steps run
                // back on the caller's context.
                withContext(Dispatchers.Main) {
                    viewModel.selectedAttachment.value = mutableListOf()
                }
                val preview: List<MessageMultimedia> = listOf(attachment)
                val payload = SocketMessageParam(
                    chatId,
                    trimmedMessage,
                    messageId,
                    "ATTACHMENT",
                    preview,
                    viewModel.replyMsg?._id ?: "",
                    forwarded
                )
                viewModel.sendMessagePayloadToSocket(payload)
                viewModel.insertMessage(
                    chatId,
                    message,
                    messageId,
                    attachment,
                    viewModel.replyMsg,
                    forwarded
                )
                --viewModel.multimediaUploaded
                // Non-empty text is also sent as a separate TEXT message under messageIdN, with no
                // attachments, no reply id and not forwarded.
                if (trimmedMessage.isNotEmpty()) {
                    val socketMessageParam = SocketMessageParam(
                        chatId,
                        trimmedMessage,
                        messageIdN,
                        "TEXT",
                        null,
                        "",
                        false
                    )
                    viewModel.sendMessagePayloadToSocket(socketMessageParam)
                }
                Log.d("multimediacount", viewModel.multimediaUploaded.toString())
                // A refresh starts only when the count reaches zero, after the last pending upload
                // finishes.
                if (viewModel.multimediaUploaded == 0)
                    viewModel.startRefresh(true)
                viewModel.resetReplyMsg()
            }
            else -> {
                Timber.e("failed to upload message image")
                viewModel.resetReplyMsg()
            }
        }
    }
}
