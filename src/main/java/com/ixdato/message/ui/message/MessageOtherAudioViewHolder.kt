/*
 * Renders an incoming audio message row in a chat list and plays its attachment through an
 * ExoPlayer that the holder owns. bind fills the sender, reaction, forwarded and time views and
 * wires the play/pause button to playAudio or pauseAudio. playAudio builds or reuses the player
 * and records this row in the adapter's shared playPosition; pauseAudio, releasePlayer and the
 * ended state set it back to -1. playListener turns player states into the duration label, the
 * progress maximum and the button icon, and starts a handler loop that writes the current second
 * into the progress bar until it is paused, released or ended.
 */
package com.ixdato.message.ui.message

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixdato.R
import com.ixdato.databinding.ItemMessageOtherAudioBinding
import com.ixdato.message.data.Message
import com.ixdato.util.getOnlyTime24HrString
import com.ixdato.util.loadProfileImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import unnamed.hide
import unnamed.invisible
import unnamed.show

class MessageOtherAudioViewHolder (val binding: ItemMessageOtherAudioBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first play; it survives rebinds unless releasePlayer or a later playAudio
     * releases it.
     */
    var player: ExoPlayer? = null
    lateinit var messageAdapter: MessageAdapter
    /**
     * The no-argument Handler uses the looper of the thread that creates the holder, and it only
     * ever carries mUpdateSeekbar.
     */
    val mSeekbarUpdateHandler = Handler()

    /**
     * Reposts itself every 50 ms until removeCallbacks cancels it. Progress is in whole seconds,
     * so at 2,730 ms the bar shows 2, on the same scale as the max set from playerDuration.
     */
    private var mUpdateSeekbar: Runnable = object : Runnable {
        override fun run() {
            binding.playerViewAudioChatOther.progressAudioItem.progress = currentPosition
            mSeekbarUpdateHandler.postDelayed(this, 50)
        }
    }

    fun bind(messageAdapter: MessageAdapter, message: Message, showProfile: Boolean, pos: Int, isGroup: Boolean) {
        this.messageAdapter = messageAdapter
        binding.apply {
            if (isGroup) tvUserFullName.show() else tvUserFullName.hide()

            if (showProfile) ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
            else ivUserProfileChatOther.invisible()

            // A rebind of the row the adapter marks as playing releases its player and shows the
            // play icon again.
            if (pos == messageAdapter.playPosition) {
                releasePlayer()
            }

            playerViewAudioChatOther.btnPlayPauseItem.setOnClickListener {
                // When the player is null or not playing, playAudio runs with the attachment URL.
                if (player?.isPlaying == true) {
                    pauseAudio()
                } else {
                    playAudio(pos, message.attachments?.url)
                }
            }

            if (message.reactions.isNotEmpty()) {
                if (message.reactions.size == 1) {
                    val reaction = message.reactions[0]
                    tvReact.text = reaction.emoji
                    tvReact.background = ContextCompat.getDrawable(tvReact.context, R.drawable.bg_circle_white)
                } else {
                    // Distinct emojis, at most three shown, followed by the number of duplicates
                    val groupReaction = message.reactions.distinctBy { it.emoji }
                    // Example: reactions A, B, C, D, A give 4 distinct emojis and extraCount 1;
                    // joinToString with limit 3 yields "A B C ...", so the label reads "A B C ...
                    // +1".
                    val extraCount = message.reactions.size - groupReaction.size
                    val text = groupReaction.joinToString(separator = " ", limit = 3) { it.emoji }
                    if (extraCount > 0) {
                        tvReact.text = "$text +$extraCount"
                    } else {
                        tvReact.text = text
                    }
                    tvReact.background = ContextCompat.getDrawable(tvReact.context, R.drawable.bg_rounded_white)
                }
                tvReact.show()

                tvReact.setOnClickListener {
                    messageAdapter.reactClickedInAudio(message)
                }
            } else {
                tvReact.hide()
            }

            if (message.forwarded) tvForwarded.show()
            else tvForwarded.hide()

            // A removed message leaves tvTime unchanged; this row passes true to the formatter,
            // and the image row passes false.
            if (!message.isRemoved) tvTime.text = message.date.getOnlyTime24HrString(true)
        }
    }

    private fun playAudio(pos: Int, url: String?) {
        // A null URL makes the click do nothing.
        if (url != null) {
            // A new player is built only when this row is not the recorded one; the old player
            // loses its listener before release so it sends no more state callbacks.
            if (messageAdapter.playPosition != pos) {
                player?.run {
                    removeListener(playListener)
                    release()
                }
                player = SimpleExoPlayer.Builder(itemView.context).build().apply {
                    addListener(playListener)
                }
            }
            // The adapter is asked to pause the earlier audio before this row claims playPosition.
            messageAdapter.pausePreviouslyPlayedAudio()
            // The player is null here only if this row was already recorded but had no player, and
            // then nothing plays.
            player?.let {
                messageAdapter.playPosition = pos
                val item = MediaItem.fromUri(url)
                it.setMediaItem(item)
                it.prepare()
                it.play()
            }
        }
    }

    /**
     * Because playPosition becomes -1, the next playAudio on this row releases this player and
     * builds a new one.
     */
    fun pauseAudio() {
        player?.let {
            it.pause()
            mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
            messageAdapter.playPosition = -1
            binding.playerViewAudioChatOther.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * The play icon is reset even when there is no player.
     */
    fun releasePlayer() {
        player?.let {
            it.release()
            messageAdapter.playPosition = -1
            it.removeListener(playListener)
            mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        }
        binding.playerViewAudioChatOther.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
    }

    /**
     * Milliseconds are converted to whole seconds by integer division, so 4,999 ms gives 4; no
     * player gives 0.
     */
    val playerDuration: Int
        get() = (player?.duration?.toInt() ?: 0) / 1000

    val currentPosition: Int
        get() = (player?.currentPosition?.toInt() ?: 0) / 1000

    val playListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                ExoPlayer.STATE_ENDED -> {
                    mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
                    binding.playerViewAudioChatOther.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
                    messageAdapter.playPosition = -1
                }
                ExoPlayer.STATE_READY -> {
                    val duration = playerDuration
                    binding.playerViewAudioChatOther.tvAudioDuration.text = "$duration s"
                    binding.playerViewAudioChatOther.progressAudioItem.max = duration
                    // Removing before posting keeps a single update loop when READY is reported
                    // again, for example after buffering.
                    mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
                    mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0)
                    binding.playerViewAudioChatOther.btnPlayPauseItem.setImageResource(R.drawable.ic_pause)
                }
                ExoPlayer.STATE_BUFFERING -> {
                    binding.playerViewAudioChatOther.btnPlayPauseItem.setImageResource(R.drawable.ic_play_audio)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): MessageOtherAudioViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemMessageOtherAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageOtherAudioViewHolder(binding)
        }
    }
}
