// Stand-in for AXEmojiView (not served): base of the emoji views; writes picked emoji into
// editText, and is shown through popupInterface once a popup layout has taken it.
package com.aghajari.emojiview.view

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

abstract class AXEmojiBase(context: Context) : FrameLayout(context) {

    var editText: EditText? = null

    lateinit var popupInterface: AXPopupInterface

    /** Inserts [emoji] at the cursor of [editText], replacing any selection. */
    protected fun input(emoji: String) {
        val target = editText ?: return
        val text = target.text ?: return
        val start = maxOf(0, minOf(target.selectionStart, target.selectionEnd))
        val end = maxOf(0, maxOf(target.selectionStart, target.selectionEnd))
        text.replace(start, end, emoji)
    }

    /** Rebuilds the content from the installed provider. */
    internal abstract fun refresh()
}
