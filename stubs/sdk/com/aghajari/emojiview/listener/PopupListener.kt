// Stand-in for AXEmojiView (not served): events of the emoji popup and of the soft keyboard it
// takes turns with, as AXEmojiPopupLayout reports them.
package com.aghajari.emojiview.listener

interface PopupListener {
    fun onDismiss()
    fun onShow()
    fun onKeyboardOpened(keyBoardHeight: Int)
    fun onKeyboardClosed()
    fun onViewHeightChanged(height: Int)
}
