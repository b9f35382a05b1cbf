/*
 * Gives the UI the repository's country stream as LiveData. It refreshes from a coroutine in
 * viewModelScope, so that work is cancelled when the ViewModel is cleared.
 */
package com.ixdato.location.ui.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.location.data.Country
import com.ixdato.location.data.source.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CountryViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Each read calls getCountries() again and wraps the result in a new LiveData.
     */
    val countries: LiveData<List<Country>>
        get() = locationRepository.getCountries().asLiveData()

    fun refreshCountries() {
        viewModelScope.launch {
            locationRepository.refreshCountries()
        }
    }
}
