/*
 * Supplies gender choices to a dropdown from item_spinner rows and replaces filtering with one
 * that changes nothing, so typed text never narrows the list.
 */
package com.ixdato.user.ui.userProfile

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.ixdato.R

class GenderAdapter(
    context: Context,
    val items: List<String>
) : ArrayAdapter<String>(
    context,
    R.layout.item_spinner,
    items
) {

    /**
     * Returns empty results and publishes nothing, so every item stays visible.
     */
    private val noOpFilter: Filter = object : Filter() {

        private val noOpResult: FilterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return noOpResult
        }

        override fun publishResults(contraint: CharSequence?, results: FilterResults?) {}

    }

    override fun getFilter(): Filter {
        return noOpFilter
    }

}
