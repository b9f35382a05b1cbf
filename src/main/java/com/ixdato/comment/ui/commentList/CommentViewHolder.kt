/*
 * Renders one comment row and, for comments with multimedia, plays that comment's audio through an
 * ExoPlayer owned by this holder. bind fills the views and wires the play/pause button. playAudio
 * builds and starts the player, and playListener then drives the button icon, the duration label
 * and the seekbar updater posted on mSeekbarUpdateHandler. The adapter's playPosition is the
 * shared state: a holder writes its position there when it starts playing and resets it to -1 on
 * pause, end or release, and holders read it in bind and playAudio. The adapter calls
 * releasePlayer when the row is detached, and bind calls it when the playing position is rebound.
 */
package com.ixdato.comment.ui.commentList

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.comment.data.Comment
import com.ixdato.databinding.ItemCommentBinding
import com.ixdato.util.getRelativeTime
import com.ixdato.util.loadProfileImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import unnamed.hide
import unnamed.invisible
import unnamed.show
import unnamed.showVerificationStatus

class CommentViewHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until playAudio first builds one for this holder; while it is null the duration
     * and position getters return 0.
     */
    var player: ExoPlayer? = null
    /**
     * Set on every bind, so playListener and the play helpers can only run after the first bind.
     */
    private lateinit var commentsAdapter: CommentsAdapter
    private val mSeekbarUpdateHandler = Handler()

    // Refreshes the audio progress bar every 50 ms
    private val mUpdateSeekbar: Runnable = object : Runnable {
        override fun run() {
            binding.playerCommentViewAudio!!.progressAudioItem.progress = getCurrentPosition()
            // Reposts itself, so the loop only stops when the ENDED state, pauseAudio or
            // releasePlayer removes it.
            getMSeekbarUpdateHandler().postDelayed(this, 50)
        }
    }

    fun bind(commentsAdapter: CommentsAdapter, pos: Int, item: Comment, commentListener: CommentsAdapter.CommentListener) {
        this.commentsAdapter = commentsAdapter

        binding.apply {
            tvCommentItemName.text = item.commenterName
            tvCommentItemName.showVerificationStatus(item.commenterName, item.verifyStatus)
            // rawText is used when present, with comment as the fallback.
            tvCommentItemComment.setTextWithMentions(item.rawText ?: item.comment, item.mentions?.mentions)
            tvCommentItemComment.setOnMentionUserClicked {
                commentListener.onProfileClicked(it)
            }
            tvCommentItemDate.text = item.createdAt.getRelativeTime()
            ivCommentItemProfile.loadProfileImage(item.commenterProfile)

            if (item.multimedia != null) {
                playerCommentViewAudio!!.root.show()
                tvCommentItemComment.hide()
                // Rebinding the row marked as playing stops its playback; releasePlayer also
                // clears playPosition when it still matches this holder's adapter position.
                if (pos == commentsAdapter.playPosition) {
                    releasePlayer()
                }

                playerCommentViewAudio!!.btnPlayPauseItem.setOnClickListener {
                    // isPlaying is false while buffering or paused, so a tap in those states goes
                    // to playAudio instead of pausing.
                    if (player != null && player?.isPlaying == true) pauseAudio()
                    else playAudio(pos, item.multimedia!!.url)
                }
            } else {
                tvCommentItemComment.show()
                playerCommentViewAudio!!.root.hide()
            }

            ivCommentItemProfile.setOnClickListener {
                commentListener.onProfileClicked(item.commenterId)
            }

            if (item.isMyComment) {
                ivCommentOptions.show()
                ivCommentOptions.setOnClickListener {
                    commentListener.onCommentOptionClicked(item.id)
                }
            } else {
                ivCommentOptions.hide()
            }

            // The last row of the adapter gets no visible divider.
            if (pos == commentsAdapter.itemCount - 1) dvComment.invisible()
            else dvComment.show()

        }

    }

    private val playListener = object : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_BUFFERING -> {
                    binding.playerCommentViewAudio!!.btnPlayPauseItem.setImageResource(R.drawable.ic_play_audio)
                }

                Player.STATE_ENDED -> {
                    binding.playerCommentViewAudio!!.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
                    // Clearing playPosition means a later tap on this row builds a fresh player in
                    // playAudio.
                    commentsAdapter.playPosition = -1
                    getMSeekbarUpdateHandler().removeCallbacks(mUpdateSeekbar)
                }

                Player.STATE_READY -> {
                    // In seconds, so the progress bar max and its updates move in whole-second
                    // steps; 12,500 ms gives 12.
                    val duration = playerDuration
                    binding.playerCommentViewAudio!!.tvAudioDuration.text = "$duration s"
                    binding.playerCommentViewAudio!!.progressAudioItem.max = duration
                    // A delay of 0 starts the updater at once.
                    getMSeekbarUpdateHandler().postDelayed(mUpdateSeekbar, 0)
                    binding.playerCommentViewAudio!!.btnPlayPauseItem.setImageResource(R.drawable.ic_pause)
                }

                else -> {

                }
            }
        }
    }

    private fun playAudio(pos: Int, url: String) {
        // A different playPosition, including -1 after a pause or an end, means a new player is
        // built and the old one first loses its listener and is released. When playPosition equals
        // pos, the existing player is reused.
        if (commentsAdapter.playPosition != pos) {
            player?.let {
                it.removeListener(playListener)
                it.release()
            }
            player = SimpleExoPlayer.Builder(itemView.context).build().apply {
                addListener(playListener)
            }
        }

        // Must run before playPosition is set to pos below, so the listener receives the row that
        // was playing and not this one.
        commentsAdapter.pausePreviouslyPlayedAudio()
        // If the player is still null here, nothing starts and playPosition is left unchanged.
        player?.let {
            commentsAdapter.playPosition = pos
            val mediaItem: MediaItem = MediaItem.fromUri(url)
            it.setMediaItem(mediaItem)
            it.prepare()
            it.play()
        }
    }

    private fun pauseAudio() {
        player?.let {
            it.pause()
            // Because playPosition no longer equals pos, a later play on this row rebuilds the
            // player.
            commentsAdapter.playPosition = -1
            getMSeekbarUpdateHandler().removeCallbacks(mUpdateSeekbar)
            binding.playerCommentViewAudio!!.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
        }
    }

    fun releasePlayer() {
        getMSeekbarUpdateHandler().removeCallbacks(mUpdateSeekbar)
        player?.let {
            it.release()
            // Only the playing row clears playPosition; a row once played and now leaving the
            // screen leaves another row's playback marked.
            if (commentsAdapter.playPosition == bindingAdapterPosition) commentsAdapter.playPosition = -1
            it.removeListener(playListener)
        }
        binding.playerCommentViewAudio!!.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
    }

    val playerDuration: Int
        get() {
            return if (player != null) {
                (player?.duration!!.toInt() / 1000)
            } else 0
        }

    fun getCurrentPosition(): Int {
        // Uses the same millisecond-to-second truncation as playerDuration, so 3,999 ms reads as
        // 3.
        return if (player != null) {
            (player?.currentPosition!!.toInt() / 1000)
        } else {
            0
        }
    }

    fun getMSeekbarUpdateHandler(): Handler {
        return mSeekbarUpdateHandler
    }

    companion object {
        fun create(parent: ViewGroup): CommentViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommentViewHolder(view)
        }
    }


}
