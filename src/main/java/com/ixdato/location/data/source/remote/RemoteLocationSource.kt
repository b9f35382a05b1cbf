/*
 * Runs each LocationService request through safeApiCall on the injected dispatcher, so callers get
 * a ResultWrapper built by safeApiCall instead of the raw response type.
 */
package com.ixdato.location.data.source.remote

import com.ixdato.location.data.CountryResponse
import com.ixdato.location.data.StateListResponse
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoteLocationSource @Inject constructor(
    private val locationService: LocationService,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getCountries(): ResultWrapper<List<CountryResponse>> =
        safeApiCall(dispatcher) {
            locationService.getCountries()
        }

    /**
     * countryCode is passed through unchanged, so an empty code still reaches the request path.
     */
    suspend fun getStates(countryCode: String): ResultWrapper<StateListResponse> =
        safeApiCall(dispatcher) {
            locationService.getStates(
                countryCode = countryCode
            )
        }
}
