/*
 * Puts a state's name and code into one row and sends a tap on the row to the adapter's listener
 * with that state.
 */
package com.ixdato.location.ui.states

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemStateBinding
import com.ixdato.location.data.State

class StateViewHolder(val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: State, stateListener: StateAdapter.StateListener) {
        binding.stateTv.text = state.name
        binding.stateCodeTv.text = state.code
        binding.root.setOnClickListener { stateListener.onStateCLicked(state) }
    }
}
