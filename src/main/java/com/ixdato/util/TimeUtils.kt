/*
 * Formats, parses and compares java.util.Date values for display and for the server's timestamp
 * text. Some helpers share top-level SimpleDateFormat instances in the device's time zone. Others
 * build a fresh formatter on each call and switch it to UTC when a flag or the API format asks for
 * it. As a result, the same instant can print differently depending on the helper.
 * SimpleDateFormat is not synchronized, so the shared instances suit use from one thread at a
 * time.
 */
package com.ixdato.util

import android.text.format.DateUtils
import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The quoted 'Z' is literal text, so this formatter works in the device zone and writes no real
 * offset, unlike getUploadDateFormat.
 */
@Keep
val dateFormatServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

@Keep
val dateFormatSimple = SimpleDateFormat("yyyy-MM-dd")

@Keep
val dateFormatAmerica = SimpleDateFormat("MMMM d, yyyy")

fun getUploadDateFormat(): SimpleDateFormat {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat
}

@Keep
fun getBirthday(date: Date, isIxdatoDate: Boolean): String {
    // With the flag set, a date stored as 1990-05-10T00:00Z prints 'May 10'. Without it, a UTC-5
    // device prints 'May 09'.
    val dateFormat = SimpleDateFormat("MMMM dd")
    if (isIxdatoDate) {
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }
    return dateFormat.format(date)
}

@Keep
fun areTwoDatesEqualExcludingTime(date1: Date, date2: Date): Boolean {
    val date1ExcludingTime = getDateWithoutTime(date1)
    val date2ExcludingTime = getDateWithoutTime(date2)

    return date1ExcludingTime == date2ExcludingTime
}

/**
 * Returns local midnight in milliseconds, so dates are compared by calendar day in the device
 * zone.
 */
fun getDateWithoutTime(date: Date): Long {
    val cal = Calendar.getInstance()
    cal.time = date
    // Set time fields to zero
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    // Set date part as the start of the day
    return cal.timeInMillis
}

@Keep
fun Date.getRelativeTime(): String {
    // Whole seconds elapsed, where future dates go negative and show 'Just now'. For example, 90 s
    // gives '1 min ago', 7200 s gives '2 hours ago', 7.5 days gives '1 week ago', and more than 8
    // days gives the full date.
    val timeSeconds = (Date().time - time) / 1000
    return when {
        timeSeconds <= 60 -> {
            "Just now"
        }

        timeSeconds < 60 * 60 -> {
            val time = (timeSeconds / 60).toInt()
            if (time < 2) {
                "$time min ago"
            } else "$time mins ago"
        }

        timeSeconds < 60 * 60 * 24 -> {
            val time = (timeSeconds / 3600).toInt()
            if (time < 2) {
                "$time hour ago"
            } else "$time hours ago"
        }

        timeSeconds < 60 * 60 * 24 * 7 -> {
            val time = (timeSeconds / 86400).toInt()
            if (time < 2) {
                "$time day ago"
            } else {
                "$time days ago"
            }
        }

        timeSeconds < 60 * 60 * 24 * 8 -> {
            ("1 week ago")
        }

        else -> dateFormatAmerica.format(this)
    }
}


@Keep
fun Date.getChatDateFormat(): String {
    // If this date moved one day forward falls today, the date itself was yesterday.
    val time1 = this.time + (24 * 60 * 60 * 1000)
    return when {
        DateUtils.isToday(time) -> {
            "Today"
        }

        DateUtils.isToday(time1) -> {
            "Yesterday"
        }

        else -> dateFormatAmerica.format(this)
    }
}

@Keep
fun getApiDateString(date: Date): String {
    return getUploadDateFormat().format(date)
}

@Keep
fun getLocalServerString(date: Date): String {
    return dateFormatServer.format(date)
}

@Keep
fun getOnlyDateAmericanString(date: Date, isLocal: Boolean): String {
    val dateFormat = SimpleDateFormat("MM/dd/yyyy")
    if (isLocal) dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(date)
}


@Keep
fun getOnlyTimeString(date: Date, isLocal: Boolean): String {
    val dateFormat = SimpleDateFormat("h:mm a")
    if (isLocal) dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(date)
}

@Keep
fun getServerDate(date: String): Date? {
    return getUploadDateFormat().parse(date)
}


@Keep
fun Long.convertSecondToMinutes(): String {
    // Integer division truncates, so 119 gives '1'.
    return (this / 60).toString()
}

@Keep
fun Date.getOnlyTime24HrString(isLocal: Boolean): String {
    val dateFormat = SimpleDateFormat("HH:mm")
    if (isLocal) dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this)
}
@Keep
fun getCurrentDateTime(): Date {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    return calendar.time
}
