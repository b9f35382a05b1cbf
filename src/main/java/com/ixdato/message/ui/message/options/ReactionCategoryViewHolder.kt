/*
 * View holder for one emoji category chip, which shows the emoji, a space, then the count in
 * tvEmoji. create inflates the layout without attaching it to the parent, as RecyclerView
 * requires, but ReactionsCategoryAdapter builds this holder from its own binding instead.
 */
package com.ixdato.message.ui.message.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemReactionsEmojiCategoryBinding

class ReactionCategoryViewHolder(val binding: ItemReactionsEmojiCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(emoji: String, count: String) {
        binding.tvEmoji.text = "$emoji $count"
    }

    companion object {
        fun create(parent: ViewGroup): ReactionCategoryViewHolder {
            val binding = ItemReactionsEmojiCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ReactionCategoryViewHolder(binding)
        }
    }
}
