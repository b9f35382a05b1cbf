// Stand-in for AXEmojiView's manager (not served): holds the installed emoji provider.
package com.aghajari.emojiview

import android.content.Context
import com.aghajari.emojiview.emoji.EmojiProvider

object AXEmojiManager {
    @Volatile
    var provider: EmojiProvider? = null
        private set

    @JvmStatic
    fun install(context: Context, provider: EmojiProvider) {
        this.provider = provider
    }
}
