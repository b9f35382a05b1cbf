/*
 * Binds a sent chat message with an audio attachment: the reaction badge, the upload progress
 * ring, the forwarded label, the time and a play/pause button backed by an ExoPlayer that this
 * holder owns. Rows coordinate through the adapter's playPosition. playAudio asks the adapter to
 * pause the row that played before, then records its own position. pauseAudio, releasePlayer and
 * the end-of-playback listener reset it to -1. The player listener drives the UI: when ready it
 * sets the duration and progress maximum and starts the 50 ms refresh loop, and that loop is
 * removed on pause, release or end. bind must run before any playback call, because it sets
 * messageAdapter.
 */
package com.ixdato.message.ui.message

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemMessageMineAudioBinding
import com.ixdato.message.data.Message
import com.ixdato.util.getOnlyTime24HrString
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import unnamed.hide
import unnamed.show

class MessageMineAudioViewHolder(val binding: ItemMessageMineAudioBinding)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in bind. playAudio, pauseAudio, releasePlayer and the listener all read it, so
     * using them before bind throws UninitializedPropertyAccessException.
     */
    lateinit var messageAdapter: MessageAdapter
    var player: ExoPlayer? = null
    /**
     * The no-argument Handler uses the looper of the thread that constructs the holder, so
     * mUpdateSeekbar runs on that thread.
     */
    val mSeekbarUpdateHandler = Handler()
    // Refreshes the progress bar with the playback position every 50 ms
    private val mUpdateSeekbar = object : Runnable {
        override fun run(){
            binding.playerViewAudioChatMine.progressAudioItem.progress = currentPosition
            mSeekbarUpdateHandler.postDelayed(this, 50)
        }
    }
    fun bind(messageAdapter: MessageAdapter, message: Message, pos: Int) {
        this.messageAdapter = messageAdapter
        val audioMultimedia = message.attachments
        if(audioMultimedia != null){
            // With one reaction the badge shows only its emoji in a circle. With more, it shows
            // the first emoji and the total count in a rounded shape, so three reactions starting
            // with a heart read as the heart followed by 3.
            if (message.reactions.isNotEmpty()) {
                val firstReaction = message.reactions.get(0)
                if (message.reactions.size > 1) {
                    binding.tvReact.setText(firstReaction.emoji + " " + (message.reactions.size))
                    binding.tvReact.setBackground(
                        ContextCompat.getDrawable(
                            binding.tvReact.context,
                            R.drawable.bg_rounded_white
                        )
                    )
                } else {
                    binding.tvReact.setText(firstReaction.emoji)
                    binding.tvReact.setBackground(
                        ContextCompat.getDrawable(
                            binding.tvReact.context,
                            R.drawable.bg_circle_white
                        )
                    )
                }
                binding.tvReact.show()
                binding.tvReact.setOnClickListener {
                    messageAdapter.reactClickedInAudio(message)
                }
            } else {
                binding.tvReact.hide()
            }

            // A remote url means the upload is done, so the ring hides. With only a local uri,
            // uploadPer 40 shows the ring at 40 and 100 hides it. A null uploadPer leaves the ring
            // as the recycled view had it.
            if(audioMultimedia.url != null) {
                binding.pvAudioUploadStatus.hide()
            }
            else if(audioMultimedia.uri != null) {
                audioMultimedia.uploadPer?.let {
                    if (it < 100) {
                        binding.pvAudioUploadStatus.progress = it
                        binding.pvAudioUploadStatus.show()
                    } else {
                        binding.pvAudioUploadStatus.hide()
                    }
                }
            }
            // Rebinding the row recorded as playing releases its player and resets playPosition,
            // which stops audio in a reused row.
            if(pos == messageAdapter.playPosition) releasePlayer()
            // A playing player is paused. Otherwise playback starts, and the local uri takes
            // precedence over the remote url.
            binding.playerViewAudioChatMine.btnPlayPauseItem.setOnClickListener { view ->
                if(player != null && player!!.isPlaying){
                    pauseAudio()
                }else{
                    playAudio(pos, audioMultimedia.uri ?: audioMultimedia.url)
                }
            }
        }
        if(message.forwarded) binding.tvForwarded.show() else binding.tvForwarded.hide()
        binding.tvTime.setText(message.date.getOnlyTime24HrString(false))
    }
    // Duration and position in whole seconds
    val playerDuration get() = if(player != null) (player!!.duration.toInt() / 1000) else 0
    /**
     * Integer division truncates, so 12750 ms reads as 12 and the bar advances in whole-second
     * steps.
     */
    val currentPosition get() = if(player != null) (player!!.currentPosition.toInt() / 1000) else 0
    private fun playAudio(pos: Int, audioPath: String?){
        if (audioPath == null) return
        // A new player is built whenever this position is not marked as playing. That includes
        // after pauseAudio has set it to -1. The previous player is released first.
        if(messageAdapter.playPosition != pos){
            player?.run {
                removeListener(playListener)
                release()
            }
            player = SimpleExoPlayer.Builder(itemView.context).build()
            player?.addListener(playListener)
        }
        // Called before playPosition is overwritten with pos below.
        messageAdapter.pausePreviouslyPlayedAudio()
        if(player != null) {
            messageAdapter.playPosition = pos
            // The media item is set and prepared on every play. Since pauseAudio resets
            // playPosition, which makes playAudio build a fresh player, a resumed clip plays from
            // its start.
            val mediaItem = MediaItem.fromUri(audioPath)
            player!!.setMediaItem(mediaItem)
            player!!.prepare()
            player!!.play()
        }
    }
    fun pauseAudio(){
        if(player != null) {
            player!!.pause()
            mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
            // -1 means no row is playing. This also makes the next playAudio here build a new
            // player.
            messageAdapter.playPosition = -1
            binding.playerViewAudioChatMine.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
        }
    }
    fun releasePlayer(){
        if (player != null) {
            player!!.release()
            messageAdapter.playPosition = -1
            // Clears the listener after release, so a released player no longer reaches this row's
            // views.
            player!!.removeListener(playListener)
        }
        mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        binding.playerViewAudioChatMine.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
    }
    /**
     * Maps player states to the button icon. Buffering shows ic_play_audio, ready shows pause, and
     * ended shows play and clears the playing position.
     */
    val playListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                ExoPlayer.STATE_BUFFERING -> {
                    binding.playerViewAudioChatMine.btnPlayPauseItem.setImageResource(R.drawable.ic_play_audio)
                }
                ExoPlayer.STATE_ENDED -> {
                    mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
                    binding.playerViewAudioChatMine.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
                    messageAdapter.playPosition = -1
                }
                ExoPlayer.STATE_READY -> {
                    var duration = playerDuration
                    binding.playerViewAudioChatMine.tvAudioDuration.setText("$duration s")
                    binding.playerViewAudioChatMine.progressAudioItem.setMax(duration)
                    // Removing before posting keeps a repeated READY from starting a second 50 ms
                    // loop.
                    mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
                    mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0);
                    binding.playerViewAudioChatMine.btnPlayPauseItem.setImageResource(R.drawable.ic_pause)
                }
                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): MessageMineAudioViewHolder {
            val binding = ItemMessageMineAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageMineAudioViewHolder(binding)
        }
    }
}
