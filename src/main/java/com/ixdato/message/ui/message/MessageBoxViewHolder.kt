/*
 * Wraps the inflated date-box layout and writes a date string that is already formatted into its
 * text view. create is the only way to build one from a parent.
 */
package com.ixdato.message.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdato.databinding.ItemMessageBoxBinding

class MessageBoxViewHolder(val binding: ItemMessageBoxBinding) :
  RecyclerView.ViewHolder(binding.root) {

  /**
   * Binds a formatted date string to the view
   */
  fun bind(dateString: String) {
    binding.tvMessageBoxDate.text = dateString
  }

  companion object {
    fun create(parent: ViewGroup): MessageBoxViewHolder {
      // attachToRoot is false because RecyclerView adds the item view to the parent itself.
      val binding =
        ItemMessageBoxBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      return MessageBoxViewHolder(binding)
    }
  }
}
