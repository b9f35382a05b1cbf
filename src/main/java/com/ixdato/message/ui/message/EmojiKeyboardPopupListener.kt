/*
 * Reacts to the soft keyboard closing by reloading and showing the emoji popup, letting the emoji
 * layout size to its content again and showing the search-keyboard button; the other popup
 * callbacks do nothing.
 */
package com.ixdato.message.ui.message

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.aghajari.emojiview.listener.PopupListener
import com.aghajari.emojiview.view.AXSingleEmojiView

import unnamed.show

internal class EmojiKeyboardPopupListener(
    private val emojiView: AXSingleEmojiView,
    private val fragment: MessageFragment
) : PopupListener {

    override fun onKeyboardOpened(keyBoardHeight: Int) {
    }

    override fun onKeyboardClosed() {
        emojiView.popupInterface.reload()

        emojiView.popupInterface.show()

        with(fragment.binding.emojiLayout) {
            // Assigning layoutParams back, rather than only changing height on the existing
            // object, makes the view request a new layout so the height change takes effect.
            layoutParams = layoutParams.apply {
                height = WRAP_CONTENT
            }
        }

        fragment.binding.btnSearchKeyboard.show()
    }

    override fun onViewHeightChanged(height: Int) {
    }

    override fun onDismiss() {

    }

    override fun onShow() {
    }
}
