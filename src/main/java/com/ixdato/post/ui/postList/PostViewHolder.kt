/*
 * Binds one post row in a RecyclerView. It shows either the plain statement with an optional link
 * preview or a themed banner, then the creator, rating, date, up to three comment previews, and
 * either an image/video pager or an inline audio player. Each bind resets views that a recycled
 * holder may still carry, such as the pager adapter, the page callback, the comment list and the
 * open rating bar. Audio ownership is tracked through postPagerAdapter.playPosition: playAudio
 * sets it to this row's position, and pausing, releasing or reaching the end sets it back to -1.
 * All user actions are forwarded to PostListener.
 */
package com.ixdato.post.ui.postList

import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixdato.R
import com.ixdato.comment.data.Comment
import com.ixdato.databinding.ItemPostBinding
import com.ixdato.databinding.ItemPostCommentBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.Banner
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostMultimedia
import com.ixdato.post.data.PostType
import com.ixdato.post.ui.rating.RatingBar
import com.ixdato.util.ClickListener
import com.ixdato.util.containsLink
import com.ixdato.util.getCommentText
import com.ixdato.util.getRelativeTime
import com.ixdato.util.getStarText
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.Locale
import unnamed.hide
import unnamed.show
import unnamed.showVerificationStatus

class PostViewHolder(val binding: ItemPostBinding) : RecyclerView.ViewHolder(binding.root) {

    lateinit var post: Post
    lateinit var postPagerListener: PostListener
    /**
     * Created in playAudio when this row is not the adapter's playPosition. releasePlayer releases
     * it but keeps the reference, so non-null does not mean the player is usable.
     */
    var player : ExoPlayer? = null
    var postPagerAdapter: PostPagerAdapter? = null

    /**
     * Runs mUpdateSeekbar on the main thread. Pausing, releasing and STATE_ENDED each remove the
     * callback, which stops the loop.
     */
    val mSeekbarUpdateHandler = Handler()
    /**
     * Kept so the next bind can unregister it. Without this, a recycled pager would keep writing
     * the old list's size into the counter.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Reposts itself every 50 ms while playing. Progress is in whole seconds, because
     * currentPosition divides milliseconds by 1000, which matches the max taken from
     * playerDuration.
     */
    private val mUpdateSeekbar = object : Runnable {
        override fun run() {
            binding.playerViewAudio.progressAudioItem.progress = (currentPosition)
            mSeekbarUpdateHandler.postDelayed(this, 50)
        }
    }

    /**
     * pos is the adapter position of this row and is compared with postPagerAdapter.playPosition.
     * multimedias are only shown when the post has no banner metaData.
     */
    fun bind(postPagerAdapter: PostPagerAdapter?, postPagerListener: PostListener
             , post: Post, multimedias: List<PostMultimedia>?, comments: List<Comment>?, pos: Int) = with(binding){

        this@PostViewHolder.post = post
        this@PostViewHolder.postPagerListener = postPagerListener
        this@PostViewHolder.postPagerAdapter = postPagerAdapter
        // Null when there is no statement. Otherwise first says whether a link was found and
        // second is handed to the link preview.
        val linkedInPost = post.statement?.containsLink()

        // Starts hidden on every bind and is shown again only in the non-banner branch when a link
        // was found.
        lpPost.hide()
        if (post.statement != null) {
            tvPostStatement.show()
            // Collapses text that a recycled holder may have left expanded by setExpandedText.
            tvPostStatement.addSeeMore()
            tvPostStatement.setExpanded(false)
            tvPostStatement.setTextWithMentions(post.rawText ?: post.statement, post.mentions?.mentions)
        } else {
            tvBannerStatement.hide()
            tvPostStatement.hide()
            lpPost.hide()
        }
        nsh.hide()
        playerViewAudio.root.hide()

        // Detaches the previous row's counter callback and adapter before any media branch runs,
        // so rows without images show no stale pager.
        pageChangeCallback?.let { viewPagerImagePost.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        viewPagerImagePost.adapter = null

        btnPostCategory.setOnClickListener {
            postPagerListener.onPostCategoryClicked(post.postCategory, post.postListType)
        }

        // A non-null metaData renders the post as a banner. The run block below executes only when
        // metaData is null, because this block ends in an if/else that yields Unit, not null.
        post.metaData?.let { metaData ->
            tvBannerStatement.setExpanded(true)
            tvBannerStatement.setTextWithMentions(post.rawText ?: post.statement, post.mentions?.mentions)
            tvPostStatement.hide()
            tvBannerStatement.show()
            // Banners are matched by name against metaData. If nothing matches, THEME0 is used; if
            // several match, the first one wins.
            val banners = Banner.objects().filter { (it.bannerName == metaData) }
            if (banners.isEmpty()) {
                val themeZero = Banner.THEME0
                tvBannerStatement.setBackgroundResource(themeZero.resource)
                tvBannerStatement.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        themeZero.textColor
                    )
                )
            } else {
                val banner = banners[0]
                tvBannerStatement.setBackgroundResource(banner.resource)
                tvBannerStatement.setTextColor(ContextCompat.getColor(root.context, banner.textColor))
            }
        } ?: kotlin.run {
            tvPostStatement.setTextWithMentions(post.rawText ?: post.statement, post.mentions?.mentions)
            tvBannerStatement.hide()
            tvPostStatement.show()

            // When the statement is null this is skipped, and lpPost stays hidden from the earlier
            // hide call.
            linkedInPost?.let {
                if (linkedInPost.first) {
                    lpPost.setString(linkedInPost.second)
                    lpPost.setClickListener(object : ClickListener {
                        override fun onImageClicked(url: String) {
                            postPagerListener.onLinkImageClicked(url)
                        }
                    })
                    lpPost.show()
                } else {
                    lpPost.hide()
                }
            }
        }

        tvTotalRating.text = getStarText(post.averageRating)
        // Lowercases the enum name and then title-cases the first letter, so a constant FOOD_TIPS
        // would show as "Food_tips".
        btnPostCategory.text = post.postCategory.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()) else it.toString() }
        val postRated = post.hasRated
        if (postRated) {
            btnRate.setImageResource(R.drawable.ic_post_rated)
        } else {
            btnRate.setImageResource(R.drawable.ic_post_not_rated)
        }
        // Trial posts are shown anonymously to everyone except their own author.
        if (post.postType == PostType.TRIAL && !post.isMyPost) {
            tvPostCreator.text = tvPostCreator.context.getString(R.string.text_trial_user_name)
            ivPostCreator.setUpAnonymousProfile()
        } else {
            // When creator is null, the name and avatar are left as the previous binding set them.
            post.creator?.let {
                ivPostCreator.setUpProfile(it.profile, it.isIxdato)
                tvPostCreator.showVerificationStatus(it.fullName, it.verifyStatus)
            }
        }
        ivPostOptions.show()

        ivPostOptions.setOnClickListener { postPagerListener.onPostOptionsClicked(post) }

        tvPostStatement.setOnMentionUserClicked { profileId ->
            postPagerListener.onProfileClicked(profileId)
        }
        tvBannerStatement.setOnMentionUserClicked { profileId ->
            postPagerListener.onProfileClicked(profileId)
        }
        tvPostCreatorAddress.text = post.creator?.country

        tvRelativeDate.text = post.createdAt.getRelativeTime()
        btnComments.text = getCommentText(post.commentCount)

        val postHasMedia = multimedias.isNullOrEmpty().not()

        // Media is skipped for banner posts. Only the first item's type picks the branch, and
        // video and image share the same pager.
        if (postHasMedia && post.metaData == null) {
            val multimedia = multimedias!![0]
            when (multimedia.type) {
                MultiMediaType.VIDEO, MultiMediaType.IMAGE -> {
                    playerViewAudio.root.hide()
                    nsh.show()

                    viewPagerImagePost.adapter = PostImageAdapter(
                        multimedias,
                        object : PostMultimediaListener {
                            override fun onPostMultimediaClicked(pos: Int) {
                                postPagerListener.onMulltimediaClicked(post.id, pos)
                            }
                        }
                    )
                    if (multimedias.size > 1) {
                        tvShowMultimedaCount.show()
                        // For three items the counter starts at "1/3". onPageSelected(2) then
                        // shows "3/3", since positions are zero-based.
                        tvShowMultimedaCount.text = "1/${multimedias.size}"

                        pageChangeCallback = object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                tvShowMultimedaCount.text = "${position + 1}/${multimedias.size}"
                            }
                        }
                        viewPagerImagePost.registerOnPageChangeCallback(pageChangeCallback!!)
                    } else {
                        tvShowMultimedaCount.hide()
                    }
                }
                MultiMediaType.AUDIO -> {
                    playerViewAudio.root.show()
                    nsh.hide()
                    // If this row is rebound while the adapter marks it as playing, the player is
                    // released and the play icon is reset, so the rebound row never shows a
                    // running player.
                    postPagerAdapter?.let {
                        if (pos == it.playPosition) {
                            releasePlayer()
                        }
                    }
                    playerViewAudio?.let { view ->
                        view.btnPlayPauseItem.setOnClickListener {
                            if (player?.isPlaying == true) {
                                pauseAudio()
                            } else {
                                playAudio(pos, multimedia.url)
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        if (comments.isNullOrEmpty().not()) {
            llComment.show()

            // Caps the preview at three comments; five comments give three rows.
            val commentLimit = if (comments!!.size > 3) 3 else comments.size
            // A new container is built on each bind and swapped in after removeAllViews, so
            // comments from a recycled row never pile up.
            val linearLayout = LinearLayout(itemView.context).apply {
                orientation = LinearLayout.VERTICAL
                isClickable = true
            }
            for (i in 0 until commentLimit) {
                val commentItem =
                    ItemPostCommentBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                val comment = comments[i]

                // Audio comments show only the commenter's name. Taps on the name or the audio
                // view open the post's comments.
                if (comment.multimedia != null) {
                    commentItem.playerCommentViewAudio.root.show()
                    val spanCommenter = SpannableString(comment.commenterName)
                    spanCommenter.setSpan(
                        TextAppearanceSpan(commentItem.root.context, R.style.PostCommenter),
                        0,
                        comment.commenterName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    commentItem.tvCommenter.text = spanCommenter
                    commentItem.tvCommenter.show()
                    commentItem.tvComment.hide()

                    commentItem.playerCommentViewAudio.clAudioView.setOnClickListener {
                        postPagerListener.onCommentClicked(post.id)
                    }
                    commentItem.tvCommenter.setOnClickListener {
                        postPagerListener.onCommentClicked(post.id)
                    }
                } else {
                    commentItem.tvComment.setOnClickListener {
                        postPagerListener.onCommentClicked(post.id)
                    }
                    commentItem.tvCommenter.hide()
                    val text = SpannableStringBuilder()
                    // The two spaces separate the name from the text. The span covers only the
                    // name, so the spaces keep the default style.
                    val spanCommenter = SpannableString(comment.commenterName.plus("  "))
                    spanCommenter.setSpan(
                        TextAppearanceSpan(commentItem.root.context, R.style.PostCommenter),
                        0,
                        comment.commenterName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text.append(spanCommenter)

                    val spanCommentText = SpannableString(comment.comment)
                    spanCommentText.setSpan(
                        TextAppearanceSpan(commentItem.root.context, R.style.PostComment),
                        spanCommentText.length,
                        comment.comment?.length ?: 0,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The comment text is appended after the name, with mentions resolved from
                    // rawText when present and from the plain comment otherwise.
                    text.append(commentItem.tvComment.getTextWithMentions(comment.rawText ?: comment.comment, comment.mentions?.mentions))
                    commentItem.tvComment.text = text

                    commentItem.tvComment.show()
                    commentItem.playerCommentViewAudio.root.hide()
                }

                linearLayout.addView(commentItem.root)
            }
            llComment.removeAllViews()
            llComment.addView(linearLayout)
        } else {
            llComment.removeAllViews()
            llComment.hide()
        }

        btnComments.setOnClickListener {
            postPagerListener.onCommentClicked(post.id)
        }

        tvTotalRating.setOnClickListener {
            // The rating details open only for the author's own post, and only once it has a
            // positive average.
            if (post.isMyPost && post.averageRating > 0) {
                postPagerListener.onRateClicked(post.id)
            }
        }
        // Toggles the rating bar. The holder itself is passed to onRateVisible when the bar is
        // opened.
        btnRate.setOnClickListener {
            if (postRatingBar.isVisible) {
                postRatingBar.hide()
            } else {
                setUpRatingView()
                postPagerListener.onRateVisible(this@PostViewHolder)
            }
        }

        tvPostCreator.setOnClickListener {
            // Only INSCRIBE posts open the creator's profile; other post types ignore the tap.
            if (post.postType == PostType.INSCRIBE) {
                val creatorId = post.creator?.creatorId ?: ""
                postPagerListener.onProfileClicked(creatorId)
            }
        }

        btnShare.setOnClickListener {
            postPagerListener.onSharePostClicked(post)
        }
        // Closes a rating bar left open by a previous binding of this holder.
        if (postRatingBar.isVisible) {
            postRatingBar.hide()
        }
    }

    private fun setUpRatingView() {
        with(binding) {
            // Prefills the bar with the user's own rating when there is one.
            post.myRating?.let { rating ->
                postRatingBar.setRating(rating.toFloat())
            }
            postRatingBar.show()
            postRatingBar.setCustomEventListener(object : RatingBar.RatingBarListener {
                override fun onRatingFinalized(rating: Float) {
                    // The finalized float is truncated, so 3.7 becomes 3.
                    ratePost(rating.toInt())
                }
            })
        }
    }

    /**
     * Computes the new average locally and passes it, with the new rating, to onRatePost. Choosing
     * the same rating again sends nothing.
     */
    private fun ratePost(newRating: Int) {
        val isSameRating = post.myRating == newRating
        if (isSameRating.not()) {
            // New average, replacing the user's previous rating if there was one
            val totalRating = if (post.totalRatingCount > 0) {
                if (post.hasRated && post.myRating != null) {
                    val updatedTotalRating: Float =
                        (post.averageRating * post.totalRatingCount) - post.myRating!! + newRating
                    updatedTotalRating / post.totalRatingCount
                } else {
                    val teamTotalRating: Float =
                        (post.averageRating * post.totalRatingCount) + newRating
                    teamTotalRating / (post.totalRatingCount + 1)
                }
            } else {
                newRating.toFloat()
            }

            postPagerListener.onRatePost(post.id, totalRating, newRating)
        }
    }

    /**
     * Attached to each player that playAudio creates. It keeps the play button, duration label and
     * seek loop of this row's audio view in step with playback.
     */
    val playListener = object : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // Duration is in whole seconds and also becomes the seek bar max. Posting with 0
                // delay starts the progress loop right away.
                Player.STATE_READY -> {
                    binding.playerViewAudio.btnPlayPauseItem.setImageResource(R.drawable.ic_pause)
                    val duration: Int = playerDuration
                    binding.playerViewAudio.tvAudioDuration.text = "$duration s"
                    binding.playerViewAudio.progressAudioItem.max = duration
                    mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0)
                }

                Player.STATE_BUFFERING -> {
                    binding.playerViewAudio.btnPlayPauseItem.setImageResource(R.drawable.ic_play_audio)
                }
                // Playback ended, so the loop stops and no row is marked as playing any more.
                Player.STATE_ENDED -> {
                    binding.playerViewAudio.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
                    mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
                    postPagerAdapter?.playPosition = -1
                }
                Player.STATE_IDLE -> {

                }
            }
        }
    }

    private fun playAudio(pos: Int, url: String) {
        // A new player is built only when this row is not the current playPosition. pauseAudio
        // resets playPosition to -1, so pressing play after a pause also lands here and starts a
        // fresh player from the beginning.
        if (postPagerAdapter?.playPosition != pos) {
            player?.release()
            player = SimpleExoPlayer.Builder(itemView.context).build()
            player?.addListener(playListener)
        }

        // Called before playPosition is set to pos, while it still names the previously playing
        // row.
        postPagerAdapter?.pausePreviouslyPlayedAudio()

        player?.let { player ->
            postPagerAdapter?.playPosition = pos
            val medialItem = MediaItem.fromUri(url)
            player.setMediaItem(medialItem)
            player.prepare()
            player.play()
        }
    }

    /**
     * Leaves the player prepared but frees playPosition and stops the seek loop.
     */
    fun pauseAudio() {
        player?.let {
            it.pause()
            mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
            postPagerAdapter?.playPosition = -1
            binding.playerViewAudio.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Also resets the button icon and the seek loop when there is no player, so it can be called
     * on any rebind.
     */
    fun releasePlayer() {
        player?.let {
            it.release()
            it.removeListener(playListener)
            postPagerAdapter?.playPosition = -1
        }
        mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        binding.playerViewAudio.btnPlayPauseItem.setImageResource(R.drawable.ic_play)
    }

    /**
     * Converts the player's millisecond duration to whole seconds; 95,400 ms gives 95. Returns 0
     * when there is no player.
     */
    val playerDuration: Int
        get() = if (player != null) {
            player!!.duration.toInt() / 1000
        } else 0


    val currentPosition: Int
        get() = if (player != null) {
            player!!.currentPosition.toInt() / 1000
        } else 0

    /**
     * Expands both text views and disables them, which is the opposite of the collapsed state that
     * bind sets.
     */
    fun setExpandedText(){
        binding.tvPostStatement.isEnabled = false
        binding.tvPostStatement.setExpanded(true)
        binding.tvBannerStatement.isEnabled = false
        binding.tvBannerStatement.setExpanded(true)
    }

    companion object {
        /**
         * Inflates with parent only for layout params and does not attach, because RecyclerView
         * adds the item view itself.
         */
        fun create(parent: ViewGroup): PostViewHolder {
            val binding = ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostViewHolder(binding)
        }
    }
}
