/*
 * Pages through a post's media items and controls video playback by focus. Each bound holder is
 * remembered by position, and a video holder builds its own player when bound. The host must call
 * setItemInFocus as the visible page changes, which plays that page and pauses the previous one.
 * It must also forward pause, resume and destroy, because only onDestroyed releases the players.
 */
package com.ixdato.post.ui.postDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemPostMultimediaBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.ui.list.MultimediasViewModel
import com.ixdato.util.VideoPlayerConfig
import com.ixdato.util.getCdnUrl
import com.ixdato.util.loadImageFitSize
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import timber.log.Timber
import unnamed.hide
import unnamed.show

class PostMultimediaAdapter(
    private val multimedia: List<MultimediasViewModel.MultimediaInfo>
) : RecyclerView.Adapter<PostMultimediaAdapter.PostMultimediaViewHolder>() {
    /**
     * Keyed by adapter position and filled in onBindViewHolder, so focus calls for a position that
     * was never bound do nothing.
     */
    private val holderMap = mutableMapOf<Int, PostMultimediaViewHolder>()
    /**
     * -1 means no item has been focused yet, and the lifecycle methods skip playback work in that
     * case.
     */
    private var lastItemInFocus = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostMultimediaViewHolder {
        val binding = ItemPostMultimediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PostMultimediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostMultimediaViewHolder, position: Int) {
        holder.bind(multimedia[position])
        holderMap[position] = holder
    }

    override fun getItemCount(): Int = multimedia.size

    fun getItem(position: Int) = multimedia[position]

    /**
     * Play the new item first, then pause the old one; for example, focusing 0 and then 2 plays 2,
     * pauses 0 and stores 2. Calling it again for the same position only calls play.
     */
    fun setItemInFocus(pos: Int) {
        val holder = holderMap[pos]
        holder?.simpleExoplayer?.play()

        if (lastItemInFocus != -1 && lastItemInFocus != pos) {
            setItemLostFocus(lastItemInFocus)
        }
        lastItemInFocus = pos
    }

    private fun setItemLostFocus(pos: Int) {
        val holder = holderMap[pos]
        holder?.simpleExoplayer?.pause()
    }

    /**
     * Pauses the focused player, releases every remembered player and empties the map, so later
     * focus calls find no holder.
     */
    fun onDestroyed() {
        if (lastItemInFocus != -1) {
            setItemLostFocus(lastItemInFocus)
        }
        holderMap.values.forEach { it.simpleExoplayer?.release() }
        holderMap.clear()
    }

    fun onPaused() {
        if (lastItemInFocus != -1) {
            setItemLostFocus(lastItemInFocus)
        }
    }

    /**
     * Re-applies the stored focus, which resumes the video that was paused by onPaused.
     */
    fun onResumed() {
        if (lastItemInFocus != -1) {
            setItemInFocus(lastItemInFocus)
        }
    }

    class PostMultimediaViewHolder(
        val itemPostMultimediaBinding : ItemPostMultimediaBinding
    ) : RecyclerView.ViewHolder(itemPostMultimediaBinding.root) {
        /**
         * Stays null for images and banners, and for videos without a URL; the adapter's null-safe
         * calls rely on this.
         */
        var simpleExoplayer: SimpleExoPlayer? = null

        fun bind(multimedia: MultimediasViewModel.MultimediaInfo) {
            when (multimedia.multiMediaType) {
                MultiMediaType.IMAGE-> {
                    itemPostMultimediaBinding.ivPostItem.show()
                    itemPostMultimediaBinding.vvPost.hide()
                    itemPostMultimediaBinding.pbVv.hide()

                    multimedia.url?.let {
                        itemPostMultimediaBinding.ivPostItem.loadImageFitSize(it)
                    }
                }
                MultiMediaType.VIDEO-> {

                    itemPostMultimediaBinding.ivPostItem.hide()
                    itemPostMultimediaBinding.vvPost.show()
                    itemPostMultimediaBinding.pbVv.hide()
                    multimedia.url?.let {
                        // A recycled holder may still own a player from an earlier bind, so it is
                        // released before a new one replaces it.
                        simpleExoplayer?.release()
                        simpleExoplayer = SimpleExoPlayer.Builder(itemView.context).setLoadControl(VideoPlayerConfig.loadControl).build()
                        itemPostMultimediaBinding.vvPost.player = simpleExoplayer
                        simpleExoplayer?.prepare()
                        // The stored URL is turned into the address that is actually played by
                        // passing it through getCdnUrl.
                        val cdnUrl = getCdnUrl(it)
                        Timber.d("the video url is:$cdnUrl")
                        val item = MediaItem.fromUri(cdnUrl)
                        simpleExoplayer?.setMediaItem(item)
                    }
                }
                MultiMediaType.BANNER -> {
                    itemPostMultimediaBinding.ivPostItem.show()
                    itemPostMultimediaBinding.vvPost.hide()
                    itemPostMultimediaBinding.pbVv.hide()
                    multimedia.url?.let {
                        itemPostMultimediaBinding.ivPostItem.loadImageFitSize(it)
                    }
                }
                else -> {}
            }
        }
    }
}
