/*
 * Feeds a ViewPager2 from a category array: each position gets a new ChatFragment whose arguments
 * hold that category, which ChatViewModel reads back from its SavedStateHandle under
 * CHAT_CATEGORY.
 */
package com.ixdato.message.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.ui.chat.ChatFragment
import com.ixdato.message.ui.chat.ChatViewModel

/**
 * One chat list page per category, in the order given.
 */
class MessagePagerAdapter(
    fragment: Fragment,
    private val chatCategories: Array<ChatCategory>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = chatCategories.size

    override fun createFragment(position: Int): Fragment = ChatFragment().apply {
        arguments = bundleOf(ChatViewModel.CHAT_CATEGORY to chatCategories[position])
    }
}
