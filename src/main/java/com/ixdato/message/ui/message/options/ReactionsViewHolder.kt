/*
 * Inflates and fills one row of the reaction list with the reacting user's image, name and emoji.
 * It shows a tap-to-remove label only when the caller asks for it.
 */
package com.ixdato.message.ui.message.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemReactionBinding
import com.ixdato.message.data.Reaction
import com.ixdato.util.loadProfileImage
import unnamed.hide
import unnamed.show

class ReactionsViewHolder(
    val binding: ItemReactionBinding
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReactionsViewHolder {
            return ReactionsViewHolder(
                ItemReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * showRemove comes from the adapter; the label's click passes this row's reaction to the
     * listener.
     */
    fun bind(reaction: Reaction, showRemove: Boolean, removeClickListener: RemoveClickListener) {
        binding.ivItemImage.loadProfileImage(reaction.profileImageReaction)
        binding.tvUserFullName.text = reaction.fullNameReaction
        binding.tvReact.text = reaction.emoji
        if(showRemove) {
            binding.tvTapToRemove.show()
            binding.tvTapToRemove.setOnClickListener {
                removeClickListener.itemClicked(reaction)
            }
        } else {
            // Hiding the label keeps a recycled row from showing it for another user's reaction.
            binding.tvTapToRemove.hide()
        }
    }
}
