// Stand-in for AXEmojiView's popup layout (not served): a FrameLayout in the screen's layout that
// shows the emoji view in place of the soft keyboard, at the keyboard's last height (250 dp before
// the keyboard was seen). It watches the window insets for the keyboard opening and closing and
// tells the PopupListener.
package com.aghajari.emojiview.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.aghajari.emojiview.listener.PopupListener

class AXEmojiPopupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AXPopupInterface {

    private var emojiView: AXEmojiBase? = null
    private var listener: PopupListener? = null
    private var popupHeight = (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).toInt()
    private var keyboardOpen = false

    override var isShowing = false
        private set

    private val keyboardWatcher = ViewTreeObserver.OnGlobalLayoutListener {
        val insets = ViewCompat.getRootWindowInsets(this) ?: return@OnGlobalLayoutListener
        val open = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (open == keyboardOpen) return@OnGlobalLayoutListener
        keyboardOpen = open
        if (open) {
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            if (height > 0) popupHeight = height
            if (isShowing) dismiss()
            listener?.onKeyboardOpened(height)
        } else {
            listener?.onKeyboardClosed()
        }
    }

    fun initPopupView(view: AXEmojiBase) {
        emojiView?.let { removeView(it) }
        view.popupInterface = this
        view.visibility = GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, popupHeight))
        emojiView = view
    }

    fun setPopupListener(listener: PopupListener?) {
        this.listener = listener
    }

    override fun show() {
        val view = emojiView ?: return
        if (isShowing) return
        view.layoutParams = view.layoutParams.apply { height = popupHeight }
        view.visibility = VISIBLE
        isShowing = true
        listener?.onViewHeightChanged(popupHeight)
        listener?.onShow()
    }

    override fun dismiss() {
        if (!isShowing) return
        emojiView?.visibility = GONE
        isShowing = false
        listener?.onViewHeightChanged(0)
        listener?.onDismiss()
    }

    /** Emoji shown: back to the keyboard. Otherwise: the keyboard goes and the emoji come. */
    override fun toggle() {
        val editText = emojiView?.editText
        if (isShowing) {
            dismiss()
            editText?.let {
                it.requestFocus()
                ViewCompat.getWindowInsetsController(it)?.show(WindowInsetsCompat.Type.ime())
            }
        } else {
            editText?.let { ViewCompat.getWindowInsetsController(it)?.hide(WindowInsetsCompat.Type.ime()) }
            show()
        }
    }

    override fun reload() {
        emojiView?.refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(keyboardWatcher)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardWatcher)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_HEIGHT_DP = 250
    }
}
