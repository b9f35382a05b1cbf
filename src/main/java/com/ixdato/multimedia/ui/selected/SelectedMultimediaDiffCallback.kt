/*
 * Lets a list differ match selected files by id, and redraw a matched row only when the two
 * objects are not equal.
 */
package com.ixdato.multimedia.ui.selected

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.multimedia.SelectedFile

class SelectedMultimediaDiffCallback : DiffUtil.ItemCallback<SelectedFile>() {
    override fun areItemsTheSame(oldItem: SelectedFile, newItem: SelectedFile): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SelectedFile, newItem: SelectedFile): Boolean {
        return oldItem == newItem
    }
}
