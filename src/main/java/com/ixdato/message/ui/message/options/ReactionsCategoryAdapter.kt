/*
 * Adapter for a row of reaction filters, where position 0 is an "all" chip and each later position
 * shows one category's emoji and count. selectedPosition marks the highlighted chip. A click first
 * clears the old highlight through removeSelection, then records the new position, refreshes both
 * rows and hands that category's reaction list to itemClickListener. The all chip reports the
 * reactionList of item 0.
 */
package com.ixdato.message.ui.message.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemReactionAllBinding
import com.ixdato.databinding.ItemReactionsEmojiCategoryBinding

class ReactionsCategoryAdapter(
    private val emojiCategory: List<ReactionCategory>,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the last clicked emoji chip so its highlight can be cleared. It stays null until an
     * emoji chip is clicked, and a newly created all chip starts highlighted only while it is
     * null.
     */
    private var isSelected: RecyclerView.ViewHolder? = null
    /**
     * Position of the highlighted chip, starting at 0, the all chip; binding compares each
     * position with it.
     */
    private var selectedPosition = 0
    private val emojiCategoryList = emojiCategory.toMutableList()

    enum class TYPE {
        ALL,
        OTHERS
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE.ALL.ordinal -> {
                val binding =
                    ItemReactionAllBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                val holder = ReactionAllCategoryViewHolder(binding)
                // onBindViewHolder sets this state again from selectedPosition.
                if (isSelected == null)
                    holder.binding.btnAll.isSelected = true
                holder
            }
            else -> {
                val binding =
                    ItemReactionsEmojiCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ReactionCategoryViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 uses the all layout, and the casts in onBindViewHolder depend on that.
        return if (position == 0)
            TYPE.ALL.ordinal
        else
            TYPE.OTHERS.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.layoutPosition == 0) {
            (holder as ReactionAllCategoryViewHolder).binding.btnAll.isSelected =
                selectedPosition == 0
            holder.itemView.setOnClickListener {
                removeSelection()
                selectedPosition = holder.layoutPosition
                notifyItemChanged(selectedPosition)
                itemClickListener.itemClicked(emojiCategoryList[0].reactionList)
            }
        } else {
            (holder as ReactionCategoryViewHolder).binding.tvEmoji.isSelected =
                selectedPosition == position
            holder.bind(
                emojiCategoryList[holder.layoutPosition].emoji,
                emojiCategoryList[holder.layoutPosition].reactionList.size.toString()
            )
            // Example: with selectedPosition 0, a click on chip 2 notifies position 0, sets
            // selectedPosition to 2 and notifies 2. On rebind the all chip turns off, chip 2 turns
            // on, and the listener gets category 2's reactions.
            holder.itemView.setOnClickListener {
                removeSelection()
                isSelected = holder
                selectedPosition = holder.layoutPosition
                notifyItemChanged(selectedPosition)
                itemClickListener.itemClicked(emojiCategoryList[holder.layoutPosition].reactionList)
            }
        }
    }

    /**
     * Must run before selectedPosition changes, so that the rebind request is for the chip losing
     * its highlight.
     */
    private fun removeSelection() {
        if (isSelected is ReactionAllCategoryViewHolder) {
            (isSelected as ReactionAllCategoryViewHolder).binding.btnAll.isSelected = false
        } else if (isSelected is ReactionCategoryViewHolder) {
            (isSelected as ReactionCategoryViewHolder).binding.tvEmoji.isSelected = false
        }
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int {
        return emojiCategoryList.size
    }

    fun setList(list: List<ReactionCategory>) {
        emojiCategoryList.clear()
        emojiCategoryList += list
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an item's id changes when earlier items are added or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
