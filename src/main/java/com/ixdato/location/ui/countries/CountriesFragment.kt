/*
 * Shows a searchable country picker and hands the chosen country to the screen beneath it on the
 * back stack. The view model's countries LiveData drives the screen: an empty list asks for a
 * refresh, and a non-empty list hides the progress bar, shows the search box and builds the
 * adapter. Each search keystroke goes to the adapter's filter. A tap writes "code,name" into the
 * previous entry's saved state, then dismisses.
 */
package com.ixdato.location.ui.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdato.databinding.FragmentCountriesBinding
import com.ixdato.location.data.Country
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class CountriesFragment: Hilt_CountriesFragment(0.9f, 80) {

    private val countriesViewModel: CountryViewModel by viewModels()

    private lateinit var binding: FragmentCountriesBinding

    /**
     * Stays null until the first non-empty list, so search text typed before then is dropped by
     * the safe calls.
     */
    private var adapter: CountryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountriesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Int.MAX_VALUE lifts the SearchView's default width limit so the field can fill its
        // parent.
        binding.searchCountriesSv.setMaxWidth(Int.MAX_VALUE)
        binding.searchCountriesSv.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling, since
                    // filtering already runs on every keystroke.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    adapter?.filter?.filter(newText)
                    return false
                }

            }
        )

        countriesViewModel.countries.observe(viewLifecycleOwner) { countries ->
            if (countries.isNotEmpty()) {
                binding.pbCountries.hide()
                binding.searchCountriesSv.show()

                // The adapter is built only once, so later non-empty emissions do not replace it.
                if (adapter == null) {
                    setupAdapter(countries)
                }
            } else {
                // An empty list triggers a load request instead of an empty picker, and the search
                // box stays unrevealed.
                countriesViewModel.refreshCountries()
            }
        }
    }

    private fun setupAdapter(countries: List<Country>) {
        adapter = CountryAdapter(
            countries = countries,
            countryListener = object : CountryAdapter.CountryListener {
                override fun onCountryCLicked(country: Country) {
                    // Hand the picked country back to the previous screen as "code,name"
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("key", buildString {
                            // For code "US" and name "United States", the stored value is
                            // "US,United States" under the key "key".
                            append(country.code)
                            append(",")
                            append(country.name)
                        })
                    // Dismisses even when there is no previous back stack entry, in which case the
                    // result is not stored anywhere.
                    dismiss()
                }

            }
        )
        binding.countriesRv.setAdapter(adapter)
    }
}
