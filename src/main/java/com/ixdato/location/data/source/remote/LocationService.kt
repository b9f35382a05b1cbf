/*
 * Retrofit endpoints that fetch the static country list and the state list of one country.
 */
package com.ixdato.location.data.source.remote

import com.ixdato.location.data.CountryResponse
import com.ixdato.location.data.StateListResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationService {

    @GET("static/countries/countries.json")
    suspend fun getCountries(): List<CountryResponse>

    /**
     * The code fills the path segment, so "US" requests static/countries/states/US.json.
     */
    @GET("static/countries/states/{countryCode}.json")
    suspend fun getStates(
        @Path("countryCode") countryCode: String
    ): StateListResponse

}
