package com.ixdato.message.ui.message.options

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemReactionAllBinding

/**
 * The "All" tab of the reaction categories; its text comes from the layout.
 */
class ReactionAllCategoryViewHolder(val binding: ItemReactionAllBinding) :
    RecyclerView.ViewHolder(binding.root)
