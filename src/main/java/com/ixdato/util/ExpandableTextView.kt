/*
 * Builds a spannable from raw text by turning each @{id} that has a known user into a bold,
 * coloured, clickable name, keeps it in fullText, and renders either all of it or a collapsed
 * prefix ending in a See more link. Every setter (setTextWithMentions, addSeeMore, setExpanded)
 * stores its state and then calls showText, so they can be called in any order and the last call
 * decides what is shown. The view starts expanded, so addSeeMore alone changes nothing until
 * setExpanded(false) is called. Taps on both kinds of span reach them through the
 * LinkMovementMethod set at construction.
 */
package com.ixdato.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixdato.comment.data.UserSummary

/**
 * Text of a post or comment. Mentions arrive in the raw text as "@{userId}" and are shown as the
 * user's name, which reports the id when tapped. With addSeeMore, a long text is cut while
 * collapsed and ends with a "See more" link that expands it.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Spanned text with mentions resolved; showText always cuts the collapsed form from this,
     * never from the text currently displayed.
     */
    private var fullText: CharSequence = ""
    private var isExpanded = true
    private var hasSeeMore = false
    /**
     * Read when a mention is tapped, not when its span is built, so a listener set after the text
     * still receives taps.
     */
    private var onMentionUserClicked: ((String) -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun addSeeMore() {
        hasSeeMore = true
        showText()
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        showText()
    }

    fun setOnMentionUserClicked(listener: (String) -> Unit) {
        onMentionUserClicked = listener
    }

    fun setTextWithMentions(text: String?, mentions: List<UserSummary>?) {
        fullText = getTextWithMentions(text, mentions)
        showText()
    }

    /**
     * Replaces each "@{id}" with the mentioned user's name, bold, coloured and clickable. An id
     * with no matching user is left as it is.
     */
    fun getTextWithMentions(text: String?, mentions: List<UserSummary>?): CharSequence {
        val builder = SpannableStringBuilder()
        if (text == null) return builder
        var last = 0
        MENTION.findAll(text).forEach { match ->
            val userId = match.groupValues[1]
            // An id with no user skips the rest of this step without moving last, so the raw
            // "@{id}" is copied out with the next stretch of text.
            val user = mentions?.firstOrNull { it.id == userId } ?: return@forEach
            // Example: in "hi @{u1}!" the match covers 3..7, so "hi " is copied here, the user's
            // name is appended and spanned, last becomes 8 and the final append copies "!".
            builder.append(text, last, match.range.first)
            val start = builder.length
            builder.append(user.fullName)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onMentionUserClicked?.invoke(userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = MENTION_COLOR
                    ds.isUnderlineText = false
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = match.range.last + 1
        }
        builder.append(text, last, text.length)
        return builder
    }

    private fun showText() {
        // Full text shows unless See more is on, the view is collapsed and isLong reports the text
        // as long.
        if (!hasSeeMore || isExpanded || !isLong(fullText)) {
            text = fullText
            return
        }
        // The cut is the first 200 characters or, if it comes first, just before the fourth
        // newline: five short lines are cut to four, while a 300-character single line is cut
        // after 200.
        var end = minOf(fullText.length, COLLAPSED_CHARS)
        var lines = 0
        for (i in 0 until end) {
            if (fullText[i] == '\n' && ++lines >= COLLAPSED_LINES) {
                end = i
                break
            }
        }
        // The SpannableStringBuilder subsequence carries its spans, so mentions inside the kept
        // part stay clickable.
        val collapsed = SpannableStringBuilder(fullText.subSequence(0, end)).append("… ")
        val start = collapsed.length
        collapsed.append(SEE_MORE)
        collapsed.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                setExpanded(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drawn in the view's own text colour at alpha 150 of 255 rather than a fixed
                // colour.
                ds.color = currentTextColor
                ds.alpha = 150
                ds.isUnderlineText = false
            }
        }, start, collapsed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = collapsed
    }

    /**
     * Four newlines already count as long, matching the fourth-newline cut in showText.
     */
    private fun isLong(value: CharSequence) =
        value.length > COLLAPSED_CHARS || value.count { it == '\n' } >= COLLAPSED_LINES

    companion object {
        private const val COLLAPSED_CHARS = 200
        private const val COLLAPSED_LINES = 4
        private const val SEE_MORE = "See more"
        private val MENTION_COLOR = Color.parseColor("#30C0D6")
        /**
         * Group 1 captures at least one character up to the first closing brace; that text is the
         * user id.
         */
        private val MENTION = Regex("@\\{([^}]+)\\}")
    }
}
