package com.ixdato

import android.text.TextUtils
import androidx.room.TypeConverter
import com.ixdato.comment.data.MentionListHolder
import com.ixdato.draft.data.DRAFTTYPE
import com.ixdato.follow.data.FollowType
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.DeliveryType
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.Reaction
import com.ixdato.message.data.ReplyTo
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.multimedia.SelectedFile
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.NotificationType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostType
import com.ixdato.user.data.Interest
import com.ixdato.util.getApiDateString
import com.ixdato.util.getServerDate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room calls these per column, so each pair must round-trip: whatever one side writes, the other
 * must read back unchanged.
 */
class Converter {

    /**
     * <h1>[com.ixdato.draft.data.DRAFTTYPE] Type Converters</h1>
     * The [com.ixdato.draft.data.DRAFTTYPE] is stored as its name and
     * converted back when retrieved from the database
     *
     */
    @TypeConverter
    fun fromDraftType(draftType: DRAFTTYPE?): String? {
        // Relies on toString returning the constant name, which valueOf below expects.
        return draftType?.toString()
    }

    @TypeConverter
    fun toDraftType(draftType: String?): DRAFTTYPE? {
        // valueOf throws IllegalArgumentException for a stored name no longer in DRAFTTYPE, so
        // renaming a constant breaks existing rows.
        return draftType?.let { DRAFTTYPE.valueOf(it) }
    }

    /**
     * <h1>[com.ixdato.multimedia.MultimediaStatus] Type Converters</h1>
     * The [com.ixdato.multimedia.MultimediaStatus] is stored as its name and
     * converted back when retrieved from the database
     *
     */
    @TypeConverter
    fun fromMultimediaStatus(multimediaStatus: MultimediaStatus?): String? {
        return multimediaStatus?.toString();
    }

    @TypeConverter
    fun toMultimediaStatus(multimediaStatus: String?): MultimediaStatus? {
        // Throws for any stored text that is not an exact constant name.
        return multimediaStatus?.let{MultimediaStatus.valueOf(it)}
    }

    /**
     * <h1>[com.ixdato.multimedia.SelectedFile] Type Converters</h1>
     * A list of [com.ixdato.multimedia.SelectedFile] is stored as JSON and
     * converted back when retrieved from the database
     *
     */
    @TypeConverter
    fun listToSelectedFileJson(value: List<SelectedFile>?): String? {
        return if (value == null)
            null
        else
            Gson().toJson(value)
    }

    @TypeConverter
    fun selectedFileJsonToList(value: String?): List<SelectedFile>? {
        // Parsed as an array and copied to a List, so "[]" reads back as an empty list, not null.
        return if (value == null)
            null
        else
            Gson().fromJson(value, Array<SelectedFile>::class.java).toList()
    }


    /**
     * <h1>Converters for Kotlin List<String></h1>
     * Room persists a [List] of [String]s by converting it to a single [String]
     * with [listToString] and converting it back with the reverse function [stringToList]
     * <br>
     * For example, a list with the elements "hello" and "world" is saved as the
     * csv string "hello,world", and "hello,world" is mapped back to a
     * [List<String>] with the elements "hello" and "world" in it.
     * An empty or missing string is mapped to an empty list.
     */

    @TypeConverter
    fun listToString(value: List<String>?): String? {
        // Elements must not contain a comma: a single element "a,b" is saved as "a,b" and read
        // back as two elements, "a" and "b".
        return if (value == null)
            null
        else
            value.joinToString(",")
    }

    @TypeConverter
    fun stringToList(value: String?): List<String>?{
        // A null list is written as NULL but read back as an empty list; an empty list is written
        // as "" and also read back as empty.
        return if(TextUtils.isEmpty(value))
            emptyList<String>()
        else
            value?.split(",")
    }

    /**
     * <h1>[FollowType] Type Converters</h1>
     * The [FollowType] is stored as its name and converted back
     * when retrieved from the database
     *
     */
    @TypeConverter
    fun followTypeToString(value: FollowType): String {
        return value.name
    }

    @TypeConverter
    fun stringToFollowType(value: String): FollowType {
        // Like the other enum readers, valueOf throws on names missing from the enum, so stored
        // values must match current constant names.
        return FollowType.valueOf(value)
    }

    /**
     * <h1>[Date]/ Timestamp Type Converters</h1>
     * This converter is to convert a [Date] to a timestamp [String] and back
     *
     */
    @TypeConverter
    fun fromTimestamp(value: String?): Date? {
        // Stored text is parsed with getServerDate, so it must be in the format getApiDateString
        // writes.
        return value?.let { getServerDate(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): String? {
        return  date?.let { getApiDateString(it) }
    }

    @TypeConverter
    fun onlineStatusToString(onlineStatus: OnlineStatus): String {
        // Writes toString() but reads with valueOf, so the pair only round-trips while
        // OnlineStatus keeps the default toString.
        return onlineStatus.toString()
    }

    @TypeConverter
    fun stringToOnlineStatus(status: String): OnlineStatus {
        return OnlineStatus.valueOf(status)
    }

    @TypeConverter
    fun chatCategoryToString(chatCategory: ChatCategory): String {
        return chatCategory.name
    }

    @TypeConverter
    fun stringToChatCategory(category: String): ChatCategory {
        return ChatCategory.valueOf(category)
    }

    @TypeConverter
    fun chatTypeToString(chatType: ChatType): String {
        return chatType.name
    }

    @TypeConverter
    fun stringToChatType(chatType: String): ChatType {
        return ChatType.valueOf(chatType)
    }

    @TypeConverter
    fun deliveryTypeToString(deliveryType: DeliveryType): String {
        return deliveryType.name
    }

    @TypeConverter
    fun stringToDeliveryType(deliveryType: String): DeliveryType {
        return DeliveryType.valueOf(deliveryType)
    }

    @TypeConverter
    fun notificationCategoryToString(notificationCategory: NotificationCategory): String {
        return notificationCategory.name
    }

    @TypeConverter
    fun stringToNotificationCategory(category: String): NotificationCategory {
        return NotificationCategory.valueOf(category)
    }

    @TypeConverter
    fun notificationTypeToString(notificationType: NotificationType): String {
        return notificationType.name
    }

    @TypeConverter
    fun stringToNotificationType(notificationType: String): NotificationType {
        return NotificationType.valueOf(notificationType)
    }

    /**
     * <h1>[PostCategory], [PostListType] and [PostType] Type Converters</h1>
     * When retrieved from the database, the string is
     * converted back to the enum value
     *
     */
    @TypeConverter
    fun fromPostCategory(postCategory: PostCategory?): String? {
        // A null category is stored as NULL and read back as null, unlike the non-null enum
        // converters here.
        postCategory?.let { return it.name }
        return null
    }

    @TypeConverter
    fun toPostCategory(category: String?): PostCategory? {
        category?.let { return PostCategory.valueOf(it) }
        return null
    }

    @TypeConverter
    fun fromPostListType(postListType: PostListType): String {
        return postListType.name
    }

    @TypeConverter
    fun toPostListType(postListType: String): PostListType {
        return PostListType.valueOf(postListType)
    }

    @TypeConverter
    fun fromPostType(postType: PostType): String {
        return postType.name
    }

    @TypeConverter
    fun toPostType(postType: String): PostType {
        return PostType.valueOf(postType)
    }

    /**
     * <h1>[MultiMediaType] Type Converters</h1>
     * When the [MultiMediaType] is retrieved from the database, the string is
     * converted to a [MultiMediaType]
     *
     */
    @TypeConverter
    fun fromMultimediaType(multiMediaType: MultiMediaType): String {
        return multiMediaType.name
    }

    @TypeConverter
    fun toMultimediaType(multimedia: String): MultiMediaType {
        // Input is uppercased before lookup, so a lowercase stored value still resolves; constant
        // names must be upper case for this to work.
        return MultiMediaType.valueOf(multimedia.uppercase())
    }

    /**
     *
     * Converts a List<[Interest]> to JSON and back.
     */
    @TypeConverter
    open fun fromInterestList(value: List<Interest?>?): String? {
        return if (value == null) {
            null
        } else {
            val gson = Gson()
            // The anonymous TypeToken keeps the element type at runtime; with a raw List, Gson
            // would build maps instead of Interest objects.
            val type = object : TypeToken<List<Interest>?>() {}.type
            gson.toJson(value, type)
        }
    }

    @TypeConverter
    fun toCountryLangList(value: String?): List<Interest?>? {
        return if (value == null) {
            null
        } else {
            val gson = Gson()
            val type = object : TypeToken<List<Interest?>?>() {}.type
            gson.fromJson<List<Interest?>>(value, type)
        }
    }

    /**
     *
     * Constructs an object from JSON for [MentionListHolder]. This conversion transform JSON to
     * Object list of mentions in a Comment
     */
    @TypeConverter
    open fun toMentionList(value: String?): MentionListHolder? {
        return if (value == null) {
            null
        } else Gson().fromJson(value, MentionListHolder::class.java)
    }

    @TypeConverter
    fun fromMentionList(value: MentionListHolder?): String? {
        return if (value == null) {
            null;
        } else
            Gson().toJson(value);
    }

    @TypeConverter
    fun reactionListToJson(value :List<Reaction>?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun jsonToReactionList(value :String?): List<Reaction>? {
        // The TypeToken keeps Reaction as the element type, so entries come back as Reaction
        // objects.
        return if (value == null) {
            null;
        } else
            Gson().fromJson(value, object : TypeToken<List<Reaction>>() {}.type)
    }

    @TypeConverter
    fun replyToJson(value: ReplyTo?):String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun jsonToReply(value: String?): ReplyTo? {
        // Gson returns null for a null input string, so a NULL column still yields a null ReplyTo.
        return Gson().fromJson(value, ReplyTo::class.java)
    }
}
