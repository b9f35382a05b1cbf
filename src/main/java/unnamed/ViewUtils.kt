/*
 * Extension helpers that change Android views directly: visibility, button enabling, color filters
 * and tints, text-change callbacks, the soft keyboard, a gradient text shader, chips built from
 * Interest values, a verified-name icon, crop aspect ratios and pixel sizes. Each helper works
 * only on its receiver and arguments. No state is shared between them, so they can be called in
 * any order.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.ixdato.R
import com.ixdato.multimedia.data.CropType
import com.ixdato.user.data.Interest
import com.ixdato.user.data.VerificationStatus
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.naver.android.helloyako.imagecrop.view.ImageCropView
import kotlin.math.roundToInt

/*** == Basic View Operations == ***/
fun View.show() { visibility = View.VISIBLE }

/**
 * INVISIBLE keeps the view's layout space, while hide() uses GONE and frees it.
 */
fun View.invisible() { visibility = View.INVISIBLE }

fun View.hide() { visibility = View.GONE }


/*** == Button Operations == ***/
fun Button.disable() {
    // The text is forced to white here, and enable() does not set any color back.
    setTextColor(Color.WHITE)
    isClickable = false
    isEnabled = false
}

fun ImageButton.disable() {
    isClickable = false
    isEnabled = false
}

fun Button.enable() {
    isClickable = true
    isEnabled = true
}

fun ImageButton.enable() {
    isClickable = true
    isEnabled = true
}


/*** == Background Operations == ***/
fun ImageView.setBackgroundColorFilter(color: Int) {
    // color is a color resource id resolved through the context. SRC_IN fills only the
    // background's opaque area with it. background must be non-null.
    background.colorFilter = BlendModeColorFilterCompat
        .createBlendModeColorFilterCompat(ContextCompat.getColor(this.context, color), BlendModeCompat.SRC_IN)
}

fun MaterialButton.setBackgroundTint(color: String) {
    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on other strings.
    val colorLong = Color.parseColor(color)
    backgroundTintList = ColorStateList.valueOf(colorLong)
}

/*** == TextWatcher Operations == ***/
fun TextInputEditText.afterTextChanged(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // toString() on a null Editable yields the text "null", not an empty string.
            listener(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    })
}

/**
 * Each call adds another watcher, and none is ever removed, so repeated calls stack listeners.
 */
fun EditText.afterTextChanged(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            listener(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    })
}

/*** == Keyboard Operations == ***/

fun EditText.hideKeyboard(): Boolean {
    val imm = this.context.getSystemService( Context.INPUT_METHOD_SERVICE ) as InputMethodManager
    // Returns whether the keyboard was actually hidden. Flag 0 asks for no special hide
    // conditions.
    return imm.hideSoftInputFromWindow( this.windowToken, 0 )
}

fun EditText.showKeyboard(): Boolean {
    val imm = this.context.getSystemService( Context.INPUT_METHOD_SERVICE ) as InputMethodManager
    // The view usually needs focus for the request to be accepted. The Boolean reports whether it
    // was.
    return imm.showSoftInput(this, 0)
}


/*** == Gradient Operations == ***/
fun TextView.applyGradient() {
    // The gradient runs vertically over the first 20 px, from green to blue. CLAMP keeps pure blue
    // below that point.
    val textShader = LinearGradient(
        0F, 0F, 0F, 20F,
        intArrayOf(
            Color.GREEN,
            Color.BLUE
        ), floatArrayOf(0F, 1F), Shader.TileMode.CLAMP
    )
    paint.shader = textShader
}


/*** == ChipGroup Operations == ***/
fun ChipGroup.addClickableChips(
    interest: Interest,
    changeListener: CompoundButton.OnCheckedChangeListener?,
    isChecked: Boolean,
) {
    val chip = Chip(this.context)
    // The tag holds the interest id so that checked-change listeners can map a chip back to its
    // Interest.
    chip.tag = interest.id
    chip.text = interest.description
    chip.isClickable = true
    chip.isCheckable = true
    chip.isCheckedIconVisible = false
    chip.isFocusable = true
    chip.chipStrokeWidth = 1f
    // The checked state is set before the listener is attached, so this initial value never fires
    // the callback.
    chip.isChecked = isChecked
    chip.setChipStrokeColorResource(R.color.btn_stroke_color_chip)
    chip.setChipBackgroundColorResource(R.color.btn_color_chip)
    chip.setTextAppearanceResource(R.style.PostUsername)
    if (changeListener != null) { chip.setOnCheckedChangeListener(changeListener) }

    this.addView(chip)
}

fun ChipGroup.addChips(interest: Interest) {
    val chip = Chip(this.context)
    chip.tag = interest.id
    chip.text = interest.description
    // A display-only chip with no checkable state or listener.
    chip.isClickable = false
    chip.setChipBackgroundColorResource(R.color.btn_color_chip)
    chip.setTextAppearanceResource(R.style.PostUsername)

    this.addView(chip)
}


/*** == TextView Operations == ***/
fun TextView.showVerificationStatus(fullName: String,
                                    verificationStatus: VerificationStatus?) {

    if (verificationStatus == VerificationStatus.VERIFIED) {
        this.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        val ssb = SpannableStringBuilder("$fullName  ") // 2 spaces are needed to fit the icon
        // The span covers only the last space. For "Ann", ssb is "Ann  " with length 5. The icon
        // replaces index 4, and index 3 stays as a gap.
        ssb.setSpan(ImageSpan(this.context, R.drawable.ic_profile_verified, ImageSpan.ALIGN_BASELINE),
            ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = ssb
    } else {
        // A null status, or any status other than VERIFIED, shows the plain name.
        this.text = fullName
    }
}


/*** == EditText Operations == ***/


private fun disableKeyboardView(text: EditText) {
    // This simulates pressing Done, so the field's editor-action handling runs as if the user had
    // pressed it.
    text.onEditorAction(EditorInfo.IME_ACTION_DONE)
}


/*** == ImageView Operations == ***/
fun ImageCropView.setUpAspectRatio(cropType: CropType) {
    when(cropType) {
        CropType.SQUARE -> { this.setAspectRatio(1, 1) }
        // Portrait crops use a 4:5 width-to-height ratio.
        CropType.POTRAIT -> { this.setAspectRatio(4, 5) }
        CropType.LANDSCAPE -> { this.setAspectRatio(2, 1) }
        else -> { this.setAspectRatio(this.measuredWidth, this.measuredHeight) }
    }
}


/*** == Other Operations == ***/
fun Context.dpToPx(dp: Int): Int {
    // For example, 16 dp at density 2.75 gives 44.0, so 44 px. 3 dp gives 8.25, which rounds to 8.
    val px = dp * resources.displayMetrics.density
    return px.roundToInt()
}

val Resources.navBarHeight: Int get() {
    // getIdentifier returns 0 when the system has no such dimen, and the property then reports a
    // height of 0.
    val normalResourceId = getIdentifier("navigation_bar_height", "dimen", "android")

    return if (normalResourceId > 0) {
        getDimensionPixelSize(normalResourceId)
    } else {
        0
    }
}
