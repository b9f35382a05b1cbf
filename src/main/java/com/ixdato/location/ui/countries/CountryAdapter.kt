/*
 * Shows countries in a RecyclerView and narrows them by a case-insensitive name search. The list
 * passed in never changes; the Filter builds a subset in performFiltering, off the main thread,
 * and publishResults stores it in countryFilterList on the main thread. Item count and binding
 * read only countryFilterList. A tap on a row reaches countryListener through CountryViewHolder.
 */
package com.ixdato.location.ui.countries

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemCountryBinding
import com.ixdato.location.data.Country

class CountryAdapter(
    private val countries: List<Country>,
    private val countryListener: CountryListener
) : RecyclerView.Adapter<CountryViewHolder>(), Filterable {

    interface CountryListener {
        fun onCountryCLicked(country: Country)
    }

    /**
     * The rows now shown. It starts as the full list and is swapped whole, never edited, by each
     * filter result.
     */
    private var countryFilterList: List<Country> = countries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countryFilterList[position]
        holder.bind(country, countryListener)
    }

    override fun getItemCount(): Int {
        return countryFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()
                // A null or empty query brings back the full list. Both sides are lowercased, so
                // "fr" matches "France".
                val filtered = if (query.isNullOrEmpty()) {
                    countries
                } else {
                    countries.filter {
                        it.name.lowercase().contains(query.lowercase())
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                countryFilterList = results?.values as MutableList<Country>
                // Every row is rebound, since the whole visible list has been replaced.
                notifyDataSetChanged()
            }
        }
    }
}
