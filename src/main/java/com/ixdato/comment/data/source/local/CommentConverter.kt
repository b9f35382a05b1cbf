/*
 * Room converters that store Date as epoch milliseconds and turn strings into MultiMediaType.
 */
package com.ixdato.comment.data.source.local

import androidx.room.TypeConverter

import com.ixdato.multimedia.MultiMediaType

import java.util.Date

class CommentConverter {
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * The input is uppercased before valueOf, so case does not matter. A name with no matching
     * constant throws IllegalArgumentException.
     */
    @TypeConverter
    fun toMultimediaType(multimedia: String): MultiMediaType {
        return MultiMediaType.valueOf(multimedia.uppercase())
    }
}
