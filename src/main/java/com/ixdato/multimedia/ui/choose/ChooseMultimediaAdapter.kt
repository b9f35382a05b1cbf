/*
 * Shows paged media tiles in a RecyclerView and keeps an ordered multi-pick of them. The diff
 * callback decides which paged items match and when tiles are rebound. onBindViewHolder hands each
 * loaded item to bind, which draws either a numbered media tile or the camera tile. Selection
 * state lives in two places that must stay in step: the selectedMedia list and each item's own
 * index field. A tap adds or removes an item and resetCounter renumbers the rest, while camera
 * taps go to the ChooseMultimediaListener passed in.
 */
package com.ixdato.multimedia.ui.choose

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixdato.R
import com.ixdato.databinding.ItemChooseMultimediaBinding
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.multimedia.data.AvailableMediaType
import unnamed.hide
import unnamed.show

class ChooseMultimediaAdapter(var listener: ChooseMultimediaListener) :
    PagingDataAdapter<AvailableMedia, ChooseMultimediaAdapter.ChooseMultimediaViewHolder>(object :
        DiffUtil.ItemCallback<AvailableMedia>() {
        override fun areItemsTheSame(oldItem: AvailableMedia, newItem: AvailableMedia): Boolean {
            // Two items count as the same entry when their data values are equal, the same value
            // Glide loads as the picture.
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(oldItem: AvailableMedia, newItem: AvailableMedia): Boolean {
            // A pick's number lives on its item, so a tile is rebound whenever its item is new.
            return oldItem === newItem
        }
    }) {
    // Holds the picks in tap order, and each picked item's index equals its list position plus
    // one; add in bind and resetCounter keep this true. Being public, it can be read from outside
    // the adapter.
    val selectedMedia = arrayListOf<AvailableMedia>()

    // Shifts the selection numbers of all items selected after the removed one down by one.
    private fun resetCounter(resetFrom: Int) {
        // Example: with picks A=1, B=2 and C=3, removing A calls this with 1, so B becomes 1 and C
        // becomes 2. The full refresh redraws every visible counter, since the numbers of other
        // tiles changed.
        selectedMedia.filter { media -> media.index>resetFrom }.forEach { media -> media.index-- }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseMultimediaAdapter.ChooseMultimediaViewHolder {
        val binding =
            ItemChooseMultimediaBinding.inflate(LayoutInflater.from(parent.context))
        return ChooseMultimediaViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ChooseMultimediaAdapter.ChooseMultimediaViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder that is not yet loaded, and such a holder is left
        // as it was last bound.
        val data = getItem(position)
        data?.let { holder.bind(it) }

    }

    inner class ChooseMultimediaViewHolder(val binding: ItemChooseMultimediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(availableMedia: AvailableMedia) {
            // An id of Int.MIN_VALUE marks the camera tile.
            if (availableMedia.id != Int.MIN_VALUE) {
                if (availableMedia.index<1) binding.tvImageCounter.hide()
                else{
                    binding.tvImageCounter.show()
                    binding.tvImageCounter.text = availableMedia.index.toString()
                }
                itemView.setOnClickListener {
                    if (availableMedia.index > 0){
                        // Renumbering runs while this item still holds its old index as the
                        // cut-off; its own index is not above that, so it is left for the next
                        // line to zero.
                        resetCounter(availableMedia.index)
                        availableMedia.index = 0
                        selectedMedia.remove(availableMedia)
                        binding.tvImageCounter.hide()
                    }else{
                        // At most 10 items can be selected.
                        if (selectedMedia.size < 10){
                            selectedMedia.add(availableMedia)
                            // The index is set after add, so the first pick gets 1 and the tenth
                            // gets 10.
                            availableMedia.index = selectedMedia.size
                            binding.tvImageCounter.show()
                            binding.tvImageCounter.text  = availableMedia.index.toString()
                        }
                    }
                }
                Glide.with(binding.ivChoosedFile)
                    .load(availableMedia.data)
                    .centerCrop()
                    .into(binding.ivChoosedFile)
                binding.ivChoosedFile.setPadding(0,0,0,0)
                // A recycled holder may have shown the camera tile, so the picture's listener and
                // clickability are cleared to let taps reach the toggle on itemView.
                binding.ivChoosedFile.setOnClickListener(null)
                binding.ivChoosedFile.isClickable = false
            } else {
                binding.ivChoosedFile.setPadding(120,120,120,120)
                binding.ivChoosedFile.setBackgroundColor(Color.parseColor("#E5E5E5"))
                binding.ivChoosedFile.setImageResource(R.drawable.ic_camera)
                binding.ivChoosedFile.setOnClickListener {
                    if (availableMedia.availableMediaType == AvailableMediaType.IMAGE)  listener.onCameraSelected()
                    else if(availableMedia.availableMediaType == AvailableMediaType.VIDEO)  listener.onVideoCameraSelected()
                }
                binding.tvImageCounter.hide()
            }
        }

    }

    interface ChooseMultimediaListener {
        fun onCameraSelected()
        fun onVideoCameraSelected()
    }
}
