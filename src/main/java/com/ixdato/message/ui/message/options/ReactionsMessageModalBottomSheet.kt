/*
 * Shows a bottom sheet listing who reacted to a message, with a horizontal strip of emoji
 * categories above a vertical list of reactions. onCreate groups the reactions by emoji and puts
 * an "ALL" category first. onViewCreated then hands those categories to the strip, and the
 * reaction list starts with every reaction. Tapping a category replaces the list's contents. A
 * removal tap goes to the caller's listener and then closes the sheet. reactionCategoryList is
 * filled in onCreate and read in onViewCreated, so the fragment lifecycle order matters.
 */
package com.ixdato.message.ui.message.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ModalBottomSheetMessageReactionsBinding
import com.ixdato.message.data.Reaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReactionsMessageModalBottomSheet(
    private val removeClickListener: RemoveClickListener,
    private val reactions: MutableList<Reaction>,
    private val userId: String
): BottomSheetDialogFragment() {

        /**
         * Filled once in onCreate; the category strip adapter reads it in onViewCreated.
         */
        private val reactionCategoryList: MutableList<ReactionCategory> = mutableListOf()
        /**
         * Built at construction with the full reaction list, so the "ALL" contents are what first
         * appears.
         */
        private val reactionAdapter: ReactionsAdapter = ReactionsAdapter(
            userId,
            reactions,
            object : RemoveClickListener {
                override fun itemClicked(reaction: Reaction) {
                    removeClickListener.itemClicked(reaction)
                    // Closes the sheet only after the caller's listener has handled the removal.
                    dismiss()
                }
            }
        )
        private lateinit var binding: ModalBottomSheetMessageReactionsBinding

    /**
     * Keyed by emoji string. Because it is a HashMap, the order of categories after "ALL" follows
     * hash iteration, not the order of the reactions.
     */
    private val reactionCategoryMap: HashMap<String, MutableList<Reaction>> = hashMapOf()

    companion object {
        const val TAG = "ModalBottomSheetReactions"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * This part categories the reaction into their respective category
         */
        reactions.forEach { reaction ->
            if(reactionCategoryMap.containsKey(reaction.emoji)) {
                // Copies the existing group and appends the new reaction. For example, reactions A
                // and B with the same emoji give a group of [A, B].
                val list: MutableList<Reaction> = mutableListOf()
                reactionCategoryMap[reaction.emoji]?.let { reactionList -> list.addAll(reactionList) }
                list.add(reaction)
                reactionCategoryMap[reaction.emoji] = list
            } else {
                val list: MutableList<Reaction> = mutableListOf()
                list.add(reaction)
                reactionCategoryMap[reaction.emoji] = list
            }
        }

        /**
         * Here, we assign the category data class accordingly with the data from hashmap
         */
        reactionCategoryMap.keys.forEach {emojiCategory ->
            reactionCategoryMap[emojiCategory]?.let { list ->
                reactionCategoryList.add(ReactionCategory(emojiCategory, list))
            }
        }

        // Inserted at index 0 so "ALL", which holds the original unsplit list, comes first in the
        // strip.
        reactionCategoryList.add(0, ReactionCategory("ALL", reactions))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModalBottomSheetMessageReactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvReactions.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.rvReactions.adapter = reactionAdapter

        binding.rvEmojiList.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        binding.rvEmojiList.setHasFixedSize(true)
        binding.rvEmojiList.adapter = ReactionsCategoryAdapter(reactionCategoryList,
            object : ItemClickListener {
                override fun itemClicked(reactions: List<Reaction>) {
                    // Passes the tapped category's reactions to the reaction list adapter.
                    reactionAdapter.setList(reactions)
                 }
            }
        )

        // The close button dismisses without calling the removal listener.
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        }
    }
