// Stand-in for AXEmojiView (com.aghajari.emojiview, not served): what an emoji provider gives.
package com.aghajari.emojiview.emoji

interface EmojiProvider {
    /** The emoji offered, as text. */
    val emojis: List<String>
}
