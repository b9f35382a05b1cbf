/*
 * Serves country and state lists from the local cache and refreshes that cache from the remote
 * source. Reads are always flows from the local source, so callers see stored data and then each
 * later cache change. Each refresh call fetches remotely, and only on Success maps the responses
 * to entities and replaces the cache. It then returns the remote wrapper unchanged, so the caller
 * handles any failure.
 */
package com.ixdato.location.data.source

import com.ixdato.location.data.Country
import com.ixdato.location.data.CountryResponse
import com.ixdato.location.data.State
import com.ixdato.location.data.StateListResponse
import com.ixdato.location.data.StateResponse
import com.ixdato.location.data.source.local.LocalLocationSource
import com.ixdato.location.data.source.remote.RemoteLocationSource
import com.ixdato.util.ResultWrapper
import com.ixdato.util.toFlagEmoji
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationRepository @Inject constructor(
    private val localLocationSource: LocalLocationSource,
    private val remoteLocationSource: RemoteLocationSource
) {
    fun getCountries(): Flow<List<Country>> {
        return localLocationSource.getAllCountries()
    }

    fun getStates(): Flow<List<State>> {
        return localLocationSource.getAllStates()
    }

    /**
     * On failure the cache is left untouched and observers keep the last stored countries; the
     * wrapper is returned in every case.
     */
    suspend fun refreshCountries(): ResultWrapper<List<CountryResponse>> {
        val resultWrapper = remoteLocationSource.getCountries()
        if (resultWrapper is ResultWrapper.Success) {
            localLocationSource.updateCache(resultWrapper.value.map { it.toCountry() })
        }
        return resultWrapper
    }

    suspend fun refreshStates(countryCode: String): ResultWrapper<StateListResponse> {
        val resultWrapper = remoteLocationSource.getStates(countryCode)
        if (resultWrapper is ResultWrapper.Success) {
            // updateStateCache clears the whole states table, not only this country's rows, so the
            // cache holds the states of one country at a time.
            localLocationSource.updateStateCache(resultWrapper.value.states.map { it.toState() })
        }
        return resultWrapper
    }

    private fun CountryResponse.toCountry(): Country {
        // The flag emoji is derived from the country code at mapping time rather than taken from
        // the response.
        return Country(code, name, code.toFlagEmoji(), code3, dialCode)
    }

    private fun StateResponse.toState(): State {
        return State(code, name)
    }
}
