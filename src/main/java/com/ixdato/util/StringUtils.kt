/*
 * String helpers for form validation, country and flag display, count and rating labels, and span
 * styling. The central piece is the validate extension. It branches on the FORM_FIELDS value and
 * returns either ValidateResponse.Success carrying the accepted text, or ValidateResponse.Error
 * carrying a message and a field tag. The top-level validate function only forwards to it. The
 * other functions are standalone and share no state.
 */
package com.ixdato.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Patterns
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The PASSWORD branch of validate rejects any value shorter than this, so 5 characters fail and 6
 * pass.
 */
@Keep
const val minPasswordLength = 6

/**
 * Scans every ISO country code and compares that locale's country name, in the device's default
 * language, with this string exactly. It returns the first matching two-letter code, or null, so a
 * name in another language or with different case yields null.
 */
@Keep
fun String.getCountryCode(): String? {
    val locales: Array<out String> = Locale.getISOCountries()
    for (countryCode in locales) {
        val obj = Locale("", countryCode)
        val countryName = obj.displayCountry
        if (countryName == this) {
            return countryCode
        }
    }
    return null
}

@Keep
fun String.toFlagEmoji(): String {
    // Uppercasing first lets 'ca' and 'CA' give the same flag.
    if (length != 2) return this
    val country = uppercase()
    // 0x41 is Letter A
    // 0x1F1E6 is Regional Indicator Symbol Letter A
    // Example :
    // Convert "CA" to the Canadian flag emoji
    // 'C' letter converts to 0x1F1E8
    // 'A' letter converts to 0x1F1E6
    // After converting to region indicator symbols, these two symbols are joined to make the flag
    val firstLetter = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6
    // The code points are computed before this check but used only when both characters are
    // letters, so input such as '1A' comes back unchanged.
    return if (country[0].isLetter() && country[1].isLetter()) {
        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    } else {
        this
    }
}

/**
 * Each branch tests its rules in order and returns at the first failure, so an empty value never
 * reaches a later rule. CITY, GENDER and an empty BIO always succeed, with an empty string when
 * the input is empty.
 */
@Keep
fun String.validate(fieldType: FORM_FIELDS): ValidateResponse<String> {

    return when (fieldType) {
        FORM_FIELDS.FULL_NAME -> {
            when {
                this.isEmpty() -> ValidateResponse.Error("Name is empty", FORM_FIELDS.FULL_NAME)
                this.length <= 3 -> ValidateResponse.Error(
                    "The initial name seems to be short",
                    FORM_FIELDS.FULL_NAME
                )
                // 'Ann' already fails the length rule above. 'Anna' splits into one part and fails
                // here, while 'Anna Lee' gives two parts and passes.
                this.split(" ").size <= 1 -> ValidateResponse.Error(
                    "Seems like you forgot to add your surname",
                    FORM_FIELDS.FULL_NAME
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.EMAIL -> {
            when {
                this.isEmpty() -> ValidateResponse.Error("Please add your email", FORM_FIELDS.EMAIL)
                !Patterns.EMAIL_ADDRESS.matcher(this).matches() -> ValidateResponse.Error(
                    "Please enter valid email", FORM_FIELDS.EMAIL
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.PASSWORD -> {
            when {
                this.isEmpty() -> ValidateResponse.Error(
                    "Please enter your password", FORM_FIELDS.PASSWORD
                )

                this.length < minPasswordLength -> ValidateResponse.Error(
                    "Please enter password with minimum 6 characters", FORM_FIELDS.PASSWORD
                )
                else -> ValidateResponse.Success(this)
            }
        }

        FORM_FIELDS.BIRTH_DAY -> {
            when {
                this.isEmpty() -> ValidateResponse.Error(
                    "Please select your date of birth", FORM_FIELDS.BIRTH_DAY
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.COUNTRY -> {
            when {
                this.isEmpty() -> ValidateResponse.Error(
                    "Please select your country", FORM_FIELDS.COUNTRY
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.CITY -> {
            when {
                this.isEmpty() -> ValidateResponse.Success("")

                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.GENDER -> {
            when {
                this.isEmpty() -> ValidateResponse.Success("")
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.POST -> {
            when {
                // Trimming makes input of only spaces or line breaks count as empty, yet Success
                // returns the untrimmed text.
                this.trim().isEmpty() -> ValidateResponse.Error(
                    "Add at least one character", FORM_FIELDS.POST
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.COMMENT -> {
            when {
                this.trim().isEmpty() -> ValidateResponse.Error(
                    "Add at least one character", FORM_FIELDS.POST
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.CHAT_MESSAGE -> {
            when {
                this.trim().isEmpty() -> ValidateResponse.Error(
                    "Add at least one character", FORM_FIELDS.POST
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.DELETE_REASON -> {
            when {
                this.trim().isEmpty() -> ValidateResponse.Error(
                    "Add at least one character", FORM_FIELDS.POST
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.STATE -> {
            when {
                this.isEmpty() -> ValidateResponse.Error(
                    "Please select your state", FORM_FIELDS.STATE
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.CONFIRM_PASSWORD -> {
            when {
                this.isEmpty() -> ValidateResponse.Error(
                    "Please confirm your password", FORM_FIELDS.CONFIRM_PASSWORD
                )
                // This branch checks only the length: five characters or fewer are rejected.
                this.length <= 5 -> ValidateResponse.Error(
                    "Passwords do not match", FORM_FIELDS.PASSWORD
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.USERNAME -> {
            when {
                this.isEmpty() -> ValidateResponse.Error(
                    "Add at least one character", FORM_FIELDS.USERNAME
                )
                // The value needs 3 to 30 letters, digits, dots or underscores, with no dot or
                // underscore at either end and never two in a row. For example, 'john.doe' passes,
                // while '_john', 'john.' and 'john._doe' fail. The pattern is compiled anew on
                // every call.
                !Pattern.compile("^(?=.{3,30}\$)(?![_.])(?!.*[_.]{2})[a-zA-Z0-9._]+(?<![_.])\$")
                    .matcher(this).matches() -> ValidateResponse.Error(
                    "Invalid username", FORM_FIELDS.USERNAME
                )
                else -> ValidateResponse.Success(this)
            }
        }
        FORM_FIELDS.BIO -> {
            when {
                this.isEmpty() -> ValidateResponse.Success("")
                // 99 characters are accepted, and 100 is the first length to fail.
                this.isNotEmpty() && this.length > 99 -> ValidateResponse.Error(
                    "Bio should be less than 99 characters", FORM_FIELDS.BIO
                )
                else -> ValidateResponse.Success(this)
            }
        }

    }
}

/**
 * The extension and this function would compile to the same JVM static signature (String,
 * FORM_FIELDS), so JvmName gives this one a distinct name.
 */
@Keep
@JvmName("validateValue")
fun validate(value: String, fieldType: FORM_FIELDS) = value.validate(fieldType)

/**
 * Counts below 2 are singular: 0 gives '0 comment', 1 gives '1 comment' and 5 gives '5 comments'.
 */
@Keep
fun getCommentText(commentCount: Int) = if (commentCount < 2) "$commentCount comment"
else "$commentCount comments"

@Keep
fun getStarText(star: Float): String {
    // Keeps at most one decimal and rounds up, so 3.42 becomes '3.5' and 4.0 becomes '4'.
    val df = DecimalFormat("#.#")
    df.roundingMode = RoundingMode.CEILING
    val roundedStar = df.format(star)
    String.format("%2f", star)
    // The singular or plural choice uses the raw value, so 1.5 gives '1.5 star'.
    return if (star < 2) "$roundedStar star" else "$roundedStar stars"
}

@Keep
fun SpannableString.setCustomFontTypeSpan(
    context: Context,
    startIndex: Int,
    endIndex: Int,
    font: Int
) {
    // The font is loaded only to read its style flags, and the !! throws if it cannot be loaded.
    // StyleSpan applies that style, not the typeface.
    val fontStyle = ResourcesCompat.getFont(context, font)!!.style
    // With INCLUSIVE_EXCLUSIVE, text typed at startIndex joins the span and text typed at endIndex
    // does not.
    this.setSpan(
        StyleSpan(fontStyle),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}
