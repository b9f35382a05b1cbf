/*
 * Supplies the states list to the screen and starts a refresh of it through the repository. The
 * list comes straight from the repository's getStates stream as LiveData and does not depend on
 * refreshState. Whatever a refresh stores therefore reaches the screen only if it shows up in that
 * stream.
 */
package com.ixdato.location.ui.states

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.location.data.State
import com.ixdato.location.data.source.LocationRepository
import com.ixdato.util.AppText
import com.ixdato.util.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StatesViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is null when the arguments lack the key, which makes refreshState return without doing
     * anything.
     */
    private val countryCode: String? = savedStateHandle[AppText.ARG_PARAM_COUNTRY_CODE]
    val states: LiveData<List<State>> = locationRepository.getStates().asLiveData()


    fun refreshState() {
        if (countryCode == null) return
        // Launched in viewModelScope so the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = locationRepository.refreshStates(countryCode)
            when (result) {
                is ResultWrapper.GenericError -> {

                }
                is ResultWrapper.NetworkError -> {

                }
                is ResultWrapper.Success -> {}
            }
        }
    }
}
