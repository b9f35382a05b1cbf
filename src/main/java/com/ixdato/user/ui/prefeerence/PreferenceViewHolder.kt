/*
 * Wraps the root view of an ItemPreferenceBinding as a RecyclerView view holder; only the root is
 * kept, not the binding.
 */
package com.ixdato.user.ui.prefeerence

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemPreferenceBinding
import com.ixdato.user.data.UserDetail

class PreferenceViewHolder constructor(
  binding: ItemPreferenceBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(
      user: UserDetail
    ) {
    }

}
