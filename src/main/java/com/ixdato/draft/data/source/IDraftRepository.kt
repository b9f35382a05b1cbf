/*
 * Contract for draft storage: suspending saves and removal, a flow of drafts, and a direct
 * single-draft lookup by id.
 */
package com.ixdato.draft.data.source

import com.ixdato.draft.data.Draft
import kotlinx.coroutines.flow.Flow

interface IDraftRepository {
    suspend fun saveDrafts(drafts: List<Draft>)
    fun getDrafts(): Flow<List<Draft>>
    fun getDraft(draftId: Long): Draft
    suspend fun saveDraft(draft: Draft)
    suspend fun removeDraft(id: Long)
}
