/*
 * Feeds the pages of a post's multimedia pager, one page per PostMultimedia, each drawn as an
 * image chosen by its media type. Videos show a thumbnail, with a play overlay that appears only
 * once the loader reports success. A tap on any page reports that page's index to the
 * PostMultimediaListener, which owns the click handling. The list is fixed at construction, so
 * showing different media means creating a new adapter.
 */
package com.ixdato.post.ui.postList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemPostImageBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostMultimedia
import com.ixdato.util.MediaSize
import com.ixdato.util.loadImage
import com.ixdato.util.loadMediumSizedImage
import com.ixdato.util.loadVideoThumbnail

class PostImageAdapter(
    private val multimedias: List<PostMultimedia>,
    val postMultimediaListener: PostMultimediaListener
) : RecyclerView.Adapter<PostImageAdapter.PostImageViewHolder>() {


    override fun getItemCount(): Int {
        return multimedias.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostImageViewHolder {
        val itemViewBinding = ItemPostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostImageViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: PostImageViewHolder, position: Int) {
        val multimedia = multimedias[position]
        holder.bind(multimedia, position)
    }

    inner class PostImageViewHolder(val itemPostImageBinding: ItemPostImageBinding) :

        RecyclerView.ViewHolder(itemPostImageBinding.root) {
        fun bind(multimedia: PostMultimedia, pos: Int) {
            // Banners load at LARGE size, videos load a MEDIUM thumbnail, and every other type
            // goes through the medium-size image loader with the overlay hidden.
            when (multimedia.type) {
                MultiMediaType.BANNER -> {
                    itemPostImageBinding.ivPostImageItem.loadImage(multimedia.url, MediaSize.LARGE)
                    itemPostImageBinding.ivOverlayPlayBtn.visibility = View.GONE
                }
                MultiMediaType.VIDEO -> {
                    itemPostImageBinding.ivPostImageItem.loadVideoThumbnail(
                        multimedia.url,
                        MediaSize.MEDIUM
                    ) {
                        // The overlay is made visible only when the callback passes true; no
                        // branch here hides it on false.
                        if (it) {
                            itemPostImageBinding.ivOverlayPlayBtn.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    itemPostImageBinding.ivPostImageItem.loadMediumSizedImage(multimedia.url)
                    itemPostImageBinding.ivOverlayPlayBtn.visibility = View.GONE
                }
            }
            // Captures the position given at bind time, so the reported index is the one the page
            // had when it was last bound.
            itemView.setOnClickListener { postMultimediaListener.onPostMultimediaClicked(pos) }
        }
    }
}
