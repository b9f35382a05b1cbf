/*
 * Small Android helpers for UI events, system services and strings. The two debounce helpers wrap
 * a widget's text listener so the callback runs only after the text has stayed unchanged for a
 * delay. Each call keeps its own last text, pending job and main-thread coroutine scope inside the
 * listener closure.
 */
package com.ixdato.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.SearchView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Treats null the same as false, so callers can test a nullable flag without an elvis operator.
 */
fun Boolean?.isTrue(): Boolean {
    return this == true
}

/**
 * Each changed query cancels the pending job and starts a new one, so typing "a" then "ab" within
 * the delay gives one callback with "ab".
 */
fun SearchView.afterTextChangedDebounce(delayMillis: Long, input: (String) -> Unit) {
    var lastInput = ""
    var debounceJob: Job? = null
    // SupervisorJob keeps a failed job from cancelling the scope, so later jobs still launch.
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Delivers at once only when the submitted query differs from the last text recorded
            // by onQueryTextChange, because lastInput is never updated here.
            if (lastInput != query) {
                input.invoke(query)
            }
            // Returning false leaves the SearchView's default handling for the event in place.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            if (lastInput != newText) {
                debounceJob?.cancel()
                lastInput = newText

                // Only deliver the text if it did not change during the delay
                debounceJob = uiScope.launch {
                    delay(delayMillis)
                    if (lastInput == newText) {
                        input.invoke(newText)
                    }
                }
            }
            return false
        }
    })

}

fun Context.copyToClipBoard(message: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "label" is only the clip description, not part of the copied text.
    val clip: ClipData = ClipData.newPlainText("label", message)
    clipboard.setPrimaryClip(clip)
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Uses the same debounce as the SearchView version, driven by onTextChanged; the other two watcher
 * callbacks do nothing.
 */
fun EditText.afterTextDebounce(delayMillis: Long, input: (String) -> Unit) {
    var lastInput = ""
    var debounceJob: Job? = null
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence becomes the string "null" here.
            val newText = s.toString()
            if (lastInput != newText) {
                debounceJob?.cancel()
                lastInput = newText

                // Only deliver the text if it did not change during the delay
                debounceJob = uiScope.launch {
                    delay(delayMillis)
                    if (lastInput == newText) {
                        input.invoke(newText)
                    }
                }
            }
        }
    })
}

fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return wm.defaultDisplay.width
}

fun String.containsLink(): Pair<Boolean, String> {
    val urlRegex = "(?i)\\b((?:https?://|www\\.)\\S+)\\b".toRegex()
    val links = urlRegex.findAll(this).map { it.value }.toList()
    // Only the first match is kept; with no match the result is (false, "").
    return Pair(links.isNotEmpty(), if (links.isNotEmpty()) links.first() else "")
}

fun String.getFirstText(): String {
    // Gives the text before the first space, or the whole string if there is none: "hi there"
    // gives "hi".
    return this.substringBefore(" ")
}
