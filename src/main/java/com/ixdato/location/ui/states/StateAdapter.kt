/*
 * Shows states in a RecyclerView and narrows them by a case-insensitive name search. The states
 * list passed in stays fixed. The Filter computes matches in performFiltering, off the main
 * thread, and publishResults puts them into stateFilterList on the main thread. Binding and item
 * count read only stateFilterList. Row taps go to stateListener through StateViewHolder.
 */
package com.ixdato.location.ui.states

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemStateBinding
import com.ixdato.location.data.State

class StateAdapter(
    private val states: List<State>,
    private val stateListener: StateListener
) : RecyclerView.Adapter<StateViewHolder>(), Filterable {

    interface StateListener {
        fun onStateCLicked(state: State)
    }

    /**
     * The visible subset. It starts as every state and is replaced by each published filter
     * result.
     */
    private var stateFilterList: List<State> = states

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = stateFilterList[position]
        holder.bind(state, stateListener)
    }

    override fun getItemCount(): Int = stateFilterList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val search = constraint.toString()
                // An empty search shows every state. Otherwise names are matched ignoring case, so
                // "tex" matches "Texas".
                val filtered = if (search.isEmpty()) states else
                    states.filter {  state ->
                        state.name.lowercase()
                            .contains(search.lowercase())
                    }

                val result = FilterResults()
                result.values = filtered
                return result
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                stateFilterList =  results?.values as MutableList<State>
                // A full rebind is needed because the visible list was swapped as a whole.
                notifyDataSetChanged()
            }

        }
    }
}
