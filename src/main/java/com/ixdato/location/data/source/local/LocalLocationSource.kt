/*
 * Wraps LocationDao, running cache writes on ioDispatcher and shifting the reading flows onto it.
 * Each update replaces a whole table: it clears the rows first and then inserts the new list.
 */
package com.ixdato.location.data.source.local

import com.ixdato.location.data.Country
import com.ixdato.location.data.State
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LocalLocationSource @Inject constructor(
    private val locationDao: LocationDao,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun updateCache(countries: List<Country>) {
        // Clearing first leaves the table holding exactly the new list, but the two steps are
        // separate DAO calls, not one transaction.
        withContext(ioDispatcher) {
            locationDao.clear()
            locationDao.insertAll(countries)
        }
    }

    suspend fun updateStateCache(states: List<State>) {
        withContext(ioDispatcher) {
            locationDao.clearStates()
            locationDao.insertAllStates(states)
        }
    }

    /**
     * flowOn runs the query upstream on ioDispatcher, and conflate lets a slow collector skip
     * straight to the latest list.
     */
    fun getAllCountries(): Flow<List<Country>> = locationDao.getAll()
        .flowOn(ioDispatcher)
        .conflate()

    fun getAllStates(): Flow<List<State>> = locationDao.getAllStates()
        .flowOn(ioDispatcher)
        .conflate()
}
