/*
 * Lets Room store dates as epoch millisecond Long values and the chat enums as text, with each
 * pair of methods converting in both directions.
 */
package com.ixdato.message.data.source.local

import androidx.room.TypeConverter
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.DeliveryType
import com.ixdato.message.data.OnlineStatus
import java.util.Date

class MessageConverter {

    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    /**
     * Gives milliseconds since the epoch, which fromTimestamp turns back into an equal Date.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun onlineStatusToString(onlineStatus: OnlineStatus): String {
        return onlineStatus.toString()
    }

    /**
     * valueOf throws IllegalArgumentException for stored text that matches no constant, so
     * renaming a constant breaks reading rows written under the old name.
     */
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
}
