/*
 * Room type converters that store the post enums as their constant names and dates as epoch
 * milliseconds. Each value then round-trips through a text or integer column. Kotlin enum valueOf
 * throws IllegalArgumentException when a stored name matches no constant.
 */
package com.ixdato.post.data.source.local

import androidx.room.TypeConverter
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostType
import java.util.Date

class PostConverter {
    @TypeConverter
    fun fromPostCategory(postCategory: PostCategory): String {
       return postCategory.name
    }

    @TypeConverter
    fun toPostCategory(category: String) = PostCategory.valueOf(category)

    @TypeConverter
    fun fromPostListType(postListType: PostListType): String {
        return postListType.name
    }

    @TypeConverter
    fun toPostListType(postListType:String) = PostListType.valueOf(postListType)


    @TypeConverter
    fun fromPostType(postType: PostType): String {
        return postType.name
    }

    @TypeConverter
    fun toPostType(postType:String) = PostType.valueOf(postType)

    @TypeConverter
    fun fromMultimediaType(multiMediaType: MultiMediaType): String {
        return multiMediaType.name
    }

    /**
     * The stored text is uppercased before lookup, so "video" and "VIDEO" resolve alike; the other
     * enum readers are case-sensitive.
     */
    @TypeConverter
    fun toMultimediaType(multimedia:String) = MultiMediaType.valueOf(multimedia.uppercase())


    /**
     * The Long is milliseconds since the epoch, the same unit dateToTimestamp writes.
     */
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }
}
