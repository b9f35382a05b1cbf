/*
 * Wraps one Socket.IO connection to the hotline endpoint and turns its server events into
 * HotlineCallState values on a Flow. connect() builds the socket lazily, using the stored token,
 * and connects it. disconnect() clears the initialized flag so the next connect() builds a new
 * socket. The channel id stored by joinChannel filters refresh-token events, and leaveChannel
 * clears it and tells the server to drop the call. Collecting socketService reads the lateinit
 * socket, so connect() must have built it first or collection throws.
 */
package com.ixdato.hotline.data.remote.service

import android.content.Context
import com.ixdato.hotline.data.local.db.model.HotlineCallPeerInfo
import com.ixdato.hotline.data.local.db.model.HotlineChannelToken
import com.ixdato.hotline.data.local.db.model.HotlineUserCoin
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam
import com.ixdato.hotline.ui.call.HotlineCallState
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import re.touchwa.arriva.util.AppPreferences
import timber.log.Timber

@Singleton
class HotlineSocketService
    @Inject
    constructor(
        private val appPreferences: AppPreferences,
        val dispatcher: CoroutineDispatcher,
        @ApplicationContext val context: Context,
    ) {
        // Channel of the current call, or null when none is joined; refresh-token events for any
        // other channel are ignored.
        private var channelId: String? = null
        // Set only by initializeSocket and cleared by disconnect, which forces connect() to build
        // a fresh socket.
        private var isSocketInitialized = false
        private lateinit var socket: Socket
        private val gson = Gson()

        private fun initializeSocket() {
            val options =
                IO.Options().apply {
                    // Gives each rebuilt socket its own manager instead of reusing a cached one
                    // for the same URL.
                    forceNew = true
                    transports =
                        arrayOf(
                            "websocket",
                        )
                    // The token is read when the socket is built, so a changed token applies only
                    // after disconnect() and connect().
                    query = "token=${appPreferences.token}"
                }
            socket = IO.socket("https://api.service.example/hotline", options)
            isSocketInitialized = true
        }

        fun joinChannel(channelId: String) {
            this.channelId = channelId
        }

        fun leaveChannel(channelId: String) {
            // A leave for a channel other than the joined one does nothing, so a stale leave
            // cannot drop the current call.
            if (this.channelId != channelId) return
            this.channelId = null
            // Gson serializes the param and the result is parsed into a JSONObject, so emit sends
            // it as a JSON object.
            val json = JSONObject(Gson().toJson(HotlineApiResponseParam.DropChannelParam(channelId)))
            socket.emit("drop-hotline-call", json)
        }

        fun connect() {
            try {
                // Failures while building or connecting are only printed; if IO.socket throws, the
                // flag stays false and the next connect() retries.
                if (!isSocketInitialized) initializeSocket()
                if (!socket.connected()) {
                    socket.connect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun disconnect() {
            if (!isSocketInitialized) return
            // Also closes a socket still connecting, so it does not connect beside the next one.
            socket.disconnect()
            isSocketInitialized = false
        }

        private val _socketCallback =
            callbackFlow {
                socket.on("profile-revealed") { args ->
                    val json = args[0].toString()

                    // Gson maps the same payload onto both models, and each model keeps only the
                    // fields it declares.
                    val user = gson.fromJson(json, HotlineCallPeerInfo::class.java)
                    val token = gson.fromJson(json, HotlineChannelToken::class.java)
                    trySend(HotlineCallState.RevealUser(user, token))

                    // update user coins
                    getUserCoins(json)?.totalCoins?.let {
                        trySend(HotlineCallState.UpdateUserCoins(it))
                    }
                }
                socket.on("reveal-request") { args ->
                    val json = args[0].toString()

                    val revealedUser = gson.fromJson(json, HotlineCallPeerInfo::class.java)
                    trySend(HotlineCallState.RevealRequest(revealedUser))
                }
                socket.on("refresh-token") { args ->
                    val `object` = args[0]
                    // Payloads that are not JSON objects are dropped without an event.
                    if (`object` !is JSONObject) return@on
                    val json = `object`.toString()
                    val token = gson.fromJson(json, HotlineChannelToken::class.java)
                    if (token.channelId != channelId) return@on
                    // A missing or non-boolean isInitial counts as not initial. For example,
                    // {"isInitial":true} yields UserAvailable, and a payload without the key
                    // yields RefreshToken.
                    val isInitial = `object`.opt("isInitial") as? Boolean
                    if (isInitial == true) trySend(HotlineCallState.UserAvailable) else trySend(HotlineCallState.RefreshToken(token))

                    // update user coins
                    getUserCoins(json)?.totalCoins?.let {
                        trySend(HotlineCallState.UpdateUserCoins(it))
                    }
                }
                // Keeps the flow open until the collector cancels; the listeners are not removed
                // on close.
                awaitClose {
                    Timber.d("closed")
                }
            }

        // callbackFlow is cold, so each collector runs the block again and registers its own set
        // of listeners.
        val socketService: Flow<HotlineCallState> = _socketCallback

        // Returns null only for JsonSyntaxException; other exceptions from Gson are not caught.
        private fun getUserCoins(info: String): HotlineUserCoin? =
            try {
                gson.fromJson(info, HotlineUserCoin::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
    }
