package com.ixdato.draft.data.source.local

import com.ixdato.draft.data.DRAFTTYPE
import com.ixdato.draft.data.Draft
import kotlinx.coroutines.flow.Flow

/**
 *  Data Access Object (DAO) used to interact with the database.
 */
interface DraftDAO {

    // Delete all entities in the database.
    fun clear()

    // Delete a specific draft in the database.
    fun clearOne(draftId: Long)

    // Select all entities of the given type in the database and collect the results.
    fun get(draftType: DRAFTTYPE): Flow<List<Draft>>

    // Select a specific entity in the database.
    fun getDraft(key: Long): Draft

    // Insert an entity into the database.
    fun insert(draft: Draft)

    // Insert all entities into the database.
    fun insertAll(list: List<Draft>)
}
