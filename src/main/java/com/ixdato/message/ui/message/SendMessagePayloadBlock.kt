/*
 * A suspend block, run in a coroutine scope, that logs the socket message parameters under the
 * "params" tag and then sends them through the view model's message socket service.
 */
package com.ixdato.message.ui.message

import android.util.Log
import com.ixdato.message.data.SocketMessageParam
import kotlinx.coroutines.CoroutineScope

internal class SendMessagePayloadBlock(
    private val socketMessageParam: SocketMessageParam,
    private val viewModel: MessageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("params", socketMessageParam.toString())
        viewModel
            .messageSocketService
            .sendMessage(socketMessageParam)
    }

}
