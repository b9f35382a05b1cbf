/*
 * Shows a paged chat in a RecyclerView, with a separate layout and view holder for each UiModel
 * variant: own or other text, image and audio, plus date separators. getItemViewType turns the
 * variant into a layout resource ID, onCreateViewHolder turns that ID back into a holder, and
 * onBindViewHolder casts to that holder before binding. These three mappings must stay in step, or
 * the cast fails. A long press on a message that is not removed is reported through
 * MessageListener. Audio holders receive the adapter itself and use playPosition and its helpers,
 * and they release their players when detached.
 */
package com.ixdato.message.ui.message

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixdato.R
import com.ixdato.message.data.Message
import com.ixdato.message.ui.message.MessageViewModel.UiModel
import com.ixdato.util.getChatDateFormat

/**
 * isGroup is passed only to the other-user holders, and the own-message holders never receive it.
 */
class MessageAdapter(
  private val messageListener: MessageListener,
  private val isGroup: Boolean
) :
  PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(MessageDiffCallback()) {

  interface MessageListener {
    fun onMessageClicked(message: Message)
    fun ivProfileClicked(message: Message)
    fun linkClicked(message: Message)
    fun onMultimediaClicked(chatId: String, position: Int)
    fun onPausePreviousAudio(position: Int)
    fun onReactClicked(message: Message)
  }

  /**
   * -1 means no audio is playing. This class only reads the value, and pausePreviouslyPlayedAudio
   * ignores anything negative.
   */
  var playPosition = -1

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // PagingDataAdapter returns null for a placeholder that has not loaded yet, so nothing is
    // bound for that row.
    val uiModel = getItem(position) ?: return
    when (uiModel) {
      is UiModel.MessageModel.MineMessageModelImage -> {
        if (!uiModel.message.isRemoved) {
          holder.itemView.setOnLongClickListener {
            messageListener.onMessageClicked((uiModel as UiModel.MessageModel.MineMessageModelImage).message)
            true
          }
        } else {
          // Views are recycled, so this clears a handler left over from an earlier message that
          // was not removed.
          holder.itemView.setOnLongClickListener(null)
        }
        (holder as MessageMineImageViewHolder).bind(position, uiModel.message, messageListener)
      }
      is UiModel.MessageModel.MineMessageModelText -> {
        if (!uiModel.message.isRemoved) {
          holder.itemView.setOnLongClickListener {
            messageListener.onMessageClicked((uiModel as UiModel.MessageModel.MineMessageModelText).message)
            true
          }
        }
        (holder as MessageMineWithUrlViewHolder).bind(uiModel.message, messageListener)
      }
      is UiModel.MessageModel.OtherMessageModelText -> {
        if (!uiModel.message.isRemoved) {
          holder.itemView.setOnLongClickListener {
            messageListener.onMessageClicked((uiModel as UiModel.MessageModel.OtherMessageModelText).message)
            true
          }
        }
        (holder as MessageOtherUrlViewHolder).bind(
          uiModel.message,
          showProfileImage(position),
          isGroup,
          messageListener
        )
      }
      is UiModel.MessageModel.OtherMessageModelImage -> {
        if (!uiModel.message.isRemoved) {
          holder.itemView.setOnLongClickListener {
            messageListener.onMessageClicked((uiModel as UiModel.MessageModel.OtherMessageModelImage).message)
            true
          }
        }
        (holder as MessageOtherImageViewHolder).bind(
          position,
          uiModel.message,
          showProfileImage(position),
          messageListener,
          isGroup
        )
      }
      is UiModel.MessageModel.OtherMessageModelAudio -> {
        // Audio holders receive the adapter rather than the listener, and reach the listener
        // through pausePreviouslyPlayedAudio and reactClickedInAudio.
        if (!uiModel.message.isRemoved) {
          holder.itemView.setOnLongClickListener {
            messageListener.onMessageClicked((uiModel as UiModel.MessageModel.OtherMessageModelAudio).message)
            true
          }
        }
        (holder as MessageOtherAudioViewHolder).bind(
          this@MessageAdapter, uiModel.message, showProfileImage(position), position, isGroup
        )
      }
      is UiModel.MessageModel.MineMessageModelAudio -> {
        if (!uiModel.message.isRemoved) {
          holder.itemView.setOnLongClickListener {
            messageListener.onMessageClicked((uiModel as UiModel.MessageModel.MineMessageModelAudio).message)
            true
          }
        }
        (holder as MessageMineAudioViewHolder).bind(
          this@MessageAdapter, uiModel.message, position
        )
      }
      is UiModel.MessageDateModel -> {
        (holder as MessageBoxViewHolder).bind(uiModel.date.getChatDateFormat())
      }
    }
  }

  /**
   * The plain and URL text layouts map to the same holders, so either view type yields a holder
   * that the text bind branches can cast.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      R.layout.item_message_mine_text -> MessageMineWithUrlViewHolder.create(parent)
      R.layout.item_message_mine_image -> MessageMineImageViewHolder.create(parent)
      R.layout.item_message_other_text -> MessageOtherUrlViewHolder.create(parent)
      R.layout.item_message_other_image -> MessageOtherImageViewHolder.create(parent)
      R.layout.item_message_mine_text_url -> MessageMineWithUrlViewHolder.create(parent)
      R.layout.item_message_other_text_url -> MessageOtherUrlViewHolder.create(parent)
      R.layout.item_message_other_audio -> MessageOtherAudioViewHolder.create(parent)
      R.layout.item_message_mine_audio -> MessageMineAudioViewHolder.create(parent)
      else -> MessageBoxViewHolder.create(parent)
    }
  }

  /**
   * Decides whether a row shows the sender's avatar. The result is true at position 0, when either
   * item is not loaded, when the previous item or the current item is not a message, or when the
   * current message is from someone else whose sender ID differs from the previous one. Otherwise
   * it is true only for a reply. Example: if A sends at positions 4 and 5, row 5 gets false unless
   * its replyTo is set.
   */
  private fun showProfileImage(position: Int): Boolean {
    val currentItem = getItem(position) ?: return false
    return if (position != 0) {
      val previousItem = getItem(position - 1)
      if (previousItem != null && currentItem is UiModel.MessageModel) {
        if (previousItem is UiModel.MessageModel) {
          if (!currentItem.message.isMineChat && currentItem.message.sender?.id != previousItem.message.sender?.id) true
          else {
            currentItem.message.replyTo != null
          }
        } else true
      } else true
    } else true
  }

  /**
   * An unloaded item is null, matches none of the variants, and so also reaches the else branch
   * and throws.
   */
  override fun getItemViewType(position: Int): Int {
    val currentItem = getItem(position)
    return when (currentItem) {
      is UiModel.MessageModel.MineMessageModelText -> R.layout.item_message_mine_text_url
      is UiModel.MessageModel.OtherMessageModelText -> R.layout.item_message_other_text_url
      is UiModel.MessageModel.MineMessageModelImage -> R.layout.item_message_mine_image
      is UiModel.MessageModel.OtherMessageModelImage -> R.layout.item_message_other_image
      is UiModel.MessageModel.MineMessageModelAudio -> R.layout.item_message_mine_audio
      is UiModel.MessageModel.OtherMessageModelAudio -> R.layout.item_message_other_audio
      is UiModel.MessageDateModel -> R.layout.item_message_box
      else -> throw UnsupportedOperationException("Unknown view")
    }
  }

  /**
   * A detached audio row frees its player here, so a row that scrolls off screen does not keep
   * holding playback resources.
   */
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    when (holder) {
      is MessageMineAudioViewHolder -> {
        holder.releasePlayer()
      }
      is MessageOtherAudioViewHolder -> {
        holder.releasePlayer()
      }
    }
  }

  /**
   * Pauses the previously playing audio if the playPosition is valid.
   */
  fun pausePreviouslyPlayedAudio() {
    // A negative value means nothing was playing, so the listener is not called.
    if (playPosition < 0) return
    messageListener.onPausePreviousAudio(playPosition)
  }

  /**
   * Notifies the listener when an audio react is clicked.
   */
  fun reactClickedInAudio(message: Message) {
    messageListener.onReactClicked(message)
  }
}
