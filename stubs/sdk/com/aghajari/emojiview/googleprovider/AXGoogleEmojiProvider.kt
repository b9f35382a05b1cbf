// Stand-in for AXEmojiView's Google emoji provider (not served): offers the Unicode emoticons
// block (U+1F600..U+1F64F) as text, drawn by the system's emoji font instead of bundled images.
package com.aghajari.emojiview.googleprovider

import android.content.Context
import com.aghajari.emojiview.emoji.EmojiProvider

class AXGoogleEmojiProvider(context: Context) : EmojiProvider {
    override val emojis: List<String> = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
}
