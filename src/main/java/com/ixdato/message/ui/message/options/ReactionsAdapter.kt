/*
 * Adapter that lists single reactions, telling each holder whether the reaction is the current
 * user's and passing along the remove listener. The rows come from a private mutable copy of the
 * constructor list, and setList replaces that copy entirely and redraws every row.
 */
package com.ixdato.message.ui.message.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemReactionBinding
import com.ixdato.message.data.Reaction

class ReactionsAdapter(
    val userId: String,
    val list: List<Reaction>,
    private val removeClickListener: RemoveClickListener
) :
    RecyclerView.Adapter<ReactionsViewHolder>() {
    /**
     * Backing rows, filled from list at construction and replaced only by setList.
     */
    private val reactionList = mutableListOf<Reaction>()

    init {
        reactionList += list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionsViewHolder {
        val binding = ItemReactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReactionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReactionsViewHolder, position: Int) {
        val reaction = reactionList[position]
        // The ownership flag is true only when userId equals the reaction's reactionUserId.
        holder.bind(reaction, userId == reaction.reactionUserId, removeClickListener)
    }

    override fun getItemCount(): Int {
        return reactionList.size
    }

    fun setList(list: List<Reaction>) {
        reactionList.clear()
        reactionList += list
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
