/*
 * Carries one chat message and implements Parcelable by hand. writeToParcel writes the fields in a
 * fixed sequence, and the private parcel constructor reads them back in that same sequence, so the
 * two must always change together. Nullable nested objects are preceded by a 0/1 presence flag.
 * Booleans travel as 0/1 ints, enums as their names, and reactions as a count followed by each
 * element.
 */
package com.ixdato.message.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Message(
    val _id: String,
    val chatId: String,
    var message: String,
    var isMineChat: Boolean,
    val messageType: MessageType,
    val date: Date,
    val sortKey: Int,
    val isRemoved: Boolean,
    var sender: Sender?,
    val deliveryType: DeliveryType,
    val attachments: MessageMultimedia?,
    val reactions: List<Reaction>,
    val replyTo: ReplyTo?,
    val forwarded: Boolean
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatched layout makes the !! reads or
     * the enum valueOf calls throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        MessageType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date,
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Sender.CREATOR.createFromParcel(parcel),
        DeliveryType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else MessageMultimedia.CREATOR.createFromParcel(parcel),
        mutableListOf<Reaction>().also {
            // The leading int is the element count written by writeToParcel; a count of 0 yields
            // an empty list.
            repeat(parcel.readInt()) { index ->
                it.add(parcelableCreator<Reaction>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ReplyTo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(chatId)
        parcel.writeString(message)
        parcel.writeInt(if (isMineChat) 1 else 0)
        parcel.writeString(messageType.name)
        parcel.writeSerializable(date)
        parcel.writeInt(sortKey)
        parcel.writeInt(if (isRemoved) 1 else 0)
        // Flag 0 means null and nothing follows; flag 1 means the sender's own fields follow, and
        // the constructor reads them only after seeing 1.
        if (sender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sender!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(deliveryType.name)
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachments.writeToParcel(parcel, flags)
        }
        // The count goes first so the reader knows how many elements to read; for example, two
        // reactions write 2 and then both reactions.
        parcel.writeInt(reactions.size)
        reactions.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (replyTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replyTo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (forwarded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
