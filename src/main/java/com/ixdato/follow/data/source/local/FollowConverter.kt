/*
 * Stores a FollowType in Room as its enum constant name, and reading it back throws
 * IllegalArgumentException on an unknown name.
 */
package com.ixdato.follow.data.source.local

import androidx.room.TypeConverter
import com.ixdato.follow.data.FollowType

class FollowConverter {
    @TypeConverter
    fun followTypeToString(value: FollowType): String = value.name

    @TypeConverter
    fun stringToFollowType(value: String): FollowType = FollowType.valueOf(value)
}
