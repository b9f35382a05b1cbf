/*
 * Room DAO for the countries and states tables, with inserts, whole-table deletes and observable
 * queries returned as Flow.
 */
package com.ixdato.location.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixdato.location.data.Country
import com.ixdato.location.data.State
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    @Insert
    suspend fun insert(country: Country)

    @Insert
    suspend fun insertAll(list: List<Country>)

    /**
     * Deletes every row in countries, since the query has no where clause.
     */
    @Query("delete from countries")
    suspend fun clear()

    @Query("select * from countries where code=:key")
    fun get(key: String): Flow<Country>

    @Query("select * from countries")
    fun getAll(): Flow<List<Country>>

    @Insert
    suspend fun insertAllStates(list: List<State>)

    @Query("delete from states")
    suspend fun clearStates()

    @Query("select * from states")
    fun getAllStates(): Flow<List<State>>
}
