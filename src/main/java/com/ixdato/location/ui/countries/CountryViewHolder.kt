/*
 * Fills one country row with its flag, name and dial code, and passes a tap on the row to the
 * adapter's listener.
 */
package com.ixdato.location.ui.countries

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemCountryBinding
import com.ixdato.location.data.Country

class CountryViewHolder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: Country, countryListener: CountryAdapter.CountryListener) {
        binding.countryTv.text = country.flag + "  " + country.name
        binding.phoneCodeTv.text = country.dial
        binding.root.setOnClickListener { countryListener.onCountryCLicked(country) }
    }

}
