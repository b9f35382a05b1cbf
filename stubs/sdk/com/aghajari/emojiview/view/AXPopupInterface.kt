// Stand-in for AXEmojiView (not served): the popup an emoji view is shown in.
package com.aghajari.emojiview.view

interface AXPopupInterface {
    val isShowing: Boolean
    fun show()
    fun dismiss()
    fun toggle()
    fun reload()
}
