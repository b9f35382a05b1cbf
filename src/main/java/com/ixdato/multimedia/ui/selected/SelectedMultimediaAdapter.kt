/*
 * Shows the user's picked files as a row of thumbnails and forwards taps on a thumbnail or its
 * remove button to selectedFileListener. ListAdapter diffs each submitted list with
 * SelectedMultimediaDiffCallback. notifyChanges stores the highlighted position in selectedPage
 * and then rebinds the rows, so only that row gets the blue stroke.
 */
package com.ixdato.multimedia.ui.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemSelectedFileBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.util.loadImageUri
import timber.log.Timber

class SelectedMultimediaAdapter(
    var selectedFileListener: SelectedFileListener
) : ListAdapter<SelectedFile, SelectedMultimediaAdapter.SelectedFileViewHolder>(SelectedMultimediaDiffCallback()) {
    /**
     * This is the adapter position of the highlighted thumbnail. -1 matches no row, so nothing is
     * highlighted until notifyChanges sets it.
     */
    var selectedPage: Int = -1

    interface SelectedFileListener {
        fun onFileSelected(availableMedia: SelectedFile, selectedPosition: Int)
        fun onSelectedFileRemoved(availableMedia: SelectedFile)
    }

    inner class SelectedFileViewHolder(val binding: ItemSelectedFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Audio shows a fixed voice icon, while video and image load their uri and get the blue
         * background only when position equals selectedPage (selectedPage 2 highlights the third
         * row). Other types set no image. Both click listeners are replaced on every bind, so a
         * tap reports the item and position last bound to this holder.
         */
        fun bind(position: Int, item: SelectedFile) {
            when (item.type) {
                MultiMediaType.AUDIO -> {
                    Timber.d("inside selected file is audio")
                    binding.ivSelectedFile.setImageResource(R.drawable.ic_choose_voice)
                }
                MultiMediaType.VIDEO, MultiMediaType.IMAGE -> {
                    if (selectedPage == position) {
                        binding.ivSelectedFile.setBackgroundResource(R.drawable.bg_rectangle_stroke_filled_blue)
                    } else {
                        binding.ivSelectedFile.setBackgroundResource(R.drawable.bg_rectangle_stroke_filled)
                    }
                    binding.ivSelectedFile.loadImageUri(item.uri)
                }
                else -> {}
            }
            binding.ivSelectedFile.setOnClickListener {
                selectedFileListener.onFileSelected(item, position)
            }
            binding.ibRemoveSelectedFile.setOnClickListener {
                selectedFileListener.onSelectedFileRemoved(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFileViewHolder {
        Timber.d("inside on create viewhols")
        val binding =
            ItemSelectedFileBinding.inflate(LayoutInflater.from(parent.context))
        return SelectedFileViewHolder(binding)
    }

    /**
     * The previous highlight's position is not kept, so every row from 0 to itemCount is rebound;
     * this redraws both the old and the new highlighted row.
     */
    fun notifyChanges(position: Int) {
        selectedPage = position
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: SelectedFileViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }
}
