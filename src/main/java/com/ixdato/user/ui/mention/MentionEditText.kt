/*
 * Turns an editable text field into a mention composer. Typing '@' starts a query that goes to
 * MentionViewModel.searchUsers, the observed users list fills a MentionUserAdapter dropdown, and
 * picking a user replaces the typed query with a coloured name span. Each inserted mention is
 * tracked twice: as a user-id-to-character-range map inside the view, and as a MentionUser list in
 * the view model. The text watcher keeps those ranges shifted as the text changes, and deletes a
 * whole mention when one of its characters is removed. getTextForApi later swaps the names for
 * "@{id}" tokens.
 */
package com.ixdato.user.ui.mention

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixdato.R
import com.ixdato.user.data.User

class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatMultiAutoCompleteTextView(context, attrs) {

    /**
     * Index of the most recent '@' typed while mentioning; the query runs from here to the cursor.
     */
    private var mentionStartIndex: Int? = null
    /**
     * Last index of the edit range as seen before the change; handleUserProfileClick searches
     * backwards from it for the typed query.
     */
    private var textCurrentIndex: Int = 0
    private var mentionQuery = ""
    /**
     * Snapshot of the text before each change, so a deleted mention's word can still be read after
     * its character is gone.
     */
    private var currentText = ""
    /**
     * Maps a user id to the inclusive character range of that user's inserted name.
     */
    private var mentionUserHashMap = hashMapOf<String, IntRange>()

    private var mentionColor = DEFAULT_MENTION_COLOR
    private var shouldUnderLine = DEFAULT_SHOULD_UNDERLINE
    fun setMentionColor(color: Int) {
        mentionColor = color
    }
    fun setShouldUnderline(underline: Boolean){
        shouldUnderLine = underline
    }

    /**
     * Resolved on first use from the view tree, so it must not be touched before the view is
     * attached; the !! throws when no owner is set.
     */
    val viewModel: MentionViewModel by lazy {
        val lifecycleOwner = findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(lifecycleOwner).get(MentionViewModel::class.java)
    }

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MentionEditText, 0, 0)

        // Index 0 of the styled attributes gives the colour and index 1 the underline flag, each
        // falling back to the companion defaults.
        mentionColor = attributes.getColor(0, DEFAULT_MENTION_COLOR)
        shouldUnderLine = attributes.getBoolean(1, DEFAULT_SHOULD_UNDERLINE)

        setDropDownBackgroundResource(R.drawable.bg_rectangle_stroke_filled)

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                currentText = text.toString()

                // Example: inserting one character at position 5 gives start 5 and count 0, so
                // this stores 4.
                textCurrentIndex = start + count - 1
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A change that neither removes nor inserts anything is ignored.
                if (start == 0 && before == 0 && count == 0)
                    return

                val currentIndex = start + count - 1
                // Equivalent to count >= before. Inserting one char at 5 (before 0, count 1) gives
                // currentIndex 5 and counts as adding; deleting the char at 5 (before 1, count 0)
                // gives currentIndex 4, so the deletion path looks at currentIndex + 1.
                val isAdding = currentIndex >= start + before - 1
                when {
                    isAdding -> handleAddComment(currentIndex)
                    else -> handleDeleteComment(currentIndex)
                }

                if (mentionUserHashMap.isNotEmpty()) {
                    // Net length change; example: a mention at 10..14 becomes 11..15 after one
                    // character is typed at 3.
                    val lengthChange = count - before
                    updateMentionUserRange(currentIndex, lengthChange)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Re-applies coloured clickable spans over the first occurrence of each stored mention name.
     * The return inside the loop leaves the whole method at the first name not found in the text,
     * so later names are not styled.
     */
    fun resetText() {
        if (viewModel.mentionLists.isEmpty()) return
        viewModel.mentionLists.forEach { mentionUser ->
            val name = mentionUser.name ?: ""
            val startIndex = text.indexOf(name)
            if (startIndex < 0) {
                return
            }
            text.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = mentionColor
                    if (!shouldUnderLine) {
                        ds.isUnderlineText = false
                    } else {
                        ds.isUnderlineText = true
                        // TextPaint.underlineColor is available only from API 29.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ds.underlineColor = Color.WHITE
                        }
                    }
                }

                override fun onClick(widget: View) {
                }
            }, startIndex, startIndex + name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }


    private fun handleAddComment(currentIndex: Int) {
        // The character just inserted decides the mode: '@' starts a mention at this index, and a
        // space ends it and clears the query.
        val currentChar = text[currentIndex]
        when (currentChar) {
            '@' -> {
                isMentioning = true
                mentionStartIndex = currentIndex
            }
            ' ' -> {
                isMentioning = false
                mentionQuery = ""
            }
        }
        queryMentionedUser(currentIndex)
    }

    // Shifts the ranges of mentions that start after the edit position by the length change
    private fun updateMentionUserRange(
        currentIndex: Int,
        lengthChange: Int
    ) {
        // Only ranges starting after the edit point move; ranges at or before it keep their
        // indices.
        val sortedHashMap = mentionUserHashMap.filterValues { range ->
            range.first > currentIndex
        }.mapValues { range ->
            IntRange(
                range.value.first + lengthChange,
                range.value.last + lengthChange
            )
        }

        sortedHashMap.forEach { (userId, newRange) ->
            mentionUserHashMap[userId] = newRange
        }
    }

    private var isMentioning = false

    private fun queryMentionedUser(currentIndex: Int) {
        // Builds the query from the '@' through the current index and strips every '@'. It
        // searches only when something remains; example: "@an" searches for "an".
        if (!isMentioning) return
        mentionStartIndex?.let {
            if (it > currentIndex) return
            mentionQuery = text.subSequence(it, currentIndex + 1).toString()
            if (!mentionQuery.contains("@")) return
            val query = mentionQuery.replace("@", "")
            if (query.isNotEmpty())
                viewModel.searchUsers(query)
        }
    }

    private fun handleDeleteComment(currentIndex: Int) {
        if (mentionUserHashMap.isEmpty()) {
            queryMentionedUser(currentIndex)
            return
        }
        // An edit that empties the field clears all mention state.
        val lastCharIndex = text.length
        if (lastCharIndex == 0) {
            removeMentionedUsers()
            return
        }

        val belongsToUser = mentionUserHashMap.values.any { range ->
            range.contains(currentIndex + 1)
        }
        if (!belongsToUser) {
            queryMentionedUser(currentIndex)
            return
        }

        val sortedHashMap = mentionUserHashMap.filterValues { range ->
            range.contains(currentIndex + 1)
        }

        // If several ranges contain the position, first() picks whichever entry the map iterates
        // first.
        val userId = sortedHashMap.keys.first()
        val range = sortedHashMap.values.first()
        mentionUserHashMap.remove(userId)

        // Read from the pre-change snapshot. If the stored user is gone or the word no longer
        // equals the name, the mention is only dropped from the map and the text is left as is.
        val mentionWord = currentText.substring(range.first, range.last + 1)
        val mentionUser = viewModel.mentionLists.lastOrNull { it.id == userId }
        if (mentionUser == null || mentionUser.name != mentionWord) {
            queryMentionedUser(currentIndex)
            return
        }
        // The deleted character belonged to a mention: drop the rest of it
        viewModel.mentionLists.remove(mentionUser)
        // After one character is deleted, the mention's remaining characters occupy range.first
        // until range.last; example: range 10..14 leaves four characters at 10..13, which
        // replace(10, 14) removes.
        text.replace(range.first, range.last, "")
    }

    private fun removeMentionedUsers() {
        mentionUserHashMap = hashMapOf()
        viewModel.mentionLists = ArrayList()
        isMentioning = false
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each non-empty users list from the view model rebuilds the adapter and opens the
        // dropdown; null and empty lists are ignored.
        viewModel.users.observe(findViewTreeLifecycleOwner()!!) { users ->
            if (users == null)
                return@observe
            if (users.isNotEmpty()) {
                setUpMentionAdapter(users)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.resetData()
    }

    private fun setUpMentionAdapter(users: List<User>) {
        val adapter = MentionUserAdapter(
            users,
            { user ->
                handleUserProfileClick(user)
            },
            context,
            R.layout.item_mention_user
        )
        setAdapter(adapter)

        if (adapter.users.isNotEmpty()) {
            showDropDown()
        }
    }

    private fun handleUserProfileClick(user: User) {
        val name = user.fullName
        // A user already in the mention list is not added again, but the name is still inserted.
        if (viewModel.mentionLists.none { it.id == user.userId }) {
            setMentionsUser(MentionViewModel.MentionUser(user.userId, name))
        }

        // The trailing space stays unstyled, since the spans cover only name.length characters.
        val userNameText = "$name "
        val span = SpannableString(userNameText)
        span.setSpan(
            ForegroundColorSpan(mentionColor),
            0,
            name.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (shouldUnderLine) {
            val underlineSpan = UnderlineSpan()
            val paint = TextPaint()
            paint.color = currentTextColor
            underlineSpan.updateDrawState(paint)
            span.setSpan(
                underlineSpan,
                0,
                name.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The typed query (for example "@an") is searched backwards from textCurrentIndex and
        // replaced by the styled "Name ", while the stored range covers only the name. If the
        // query is not found, nothing is inserted and the dropdown stays open.
        val previousText = mentionQuery
        mentionQuery = name
        val startIndex: Int =
            text.lastIndexOf(previousText, textCurrentIndex)

        if (startIndex < 0) return
        mentionUserHashMap[user.userId] = startIndex until startIndex + name.length
        text.replace(startIndex, startIndex + previousText.length, span)
        dismissDropDown()
    }

    fun getMentionedUsers(): List<MentionViewModel.MentionUser> {
        return viewModel.mentionLists
    }

    private fun setMentionsUser(mentionUser: MentionViewModel.MentionUser) {
        viewModel.mentionLists.add(mentionUser)
    }

    /**
     * Replaces every occurrence of each mentioned name with "@{id}", in list order; example: "hi
     * Ann Lee" with user 7 named "Ann Lee" becomes "hi @{7}".
     */
    fun getTextForApi(mentionedUsers: List<MentionViewModel.MentionUser>): String {
        var resultString = text.toString()
        mentionedUsers.forEach { mentionUser ->
            resultString =
                resultString.replace(mentionUser.name.toString(), "@{${mentionUser.id}}")
        }
        return resultString
    }

    companion object {
        const val DEFAULT_MENTION_COLOR = Color.BLACK
        const val DEFAULT_SHOULD_UNDERLINE = false
    }
}
