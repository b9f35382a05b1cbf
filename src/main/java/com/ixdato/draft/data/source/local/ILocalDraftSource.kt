/*
 * Local storage contract for drafts: list reads are filtered by draft type and returned as a flow,
 * and lookup by id has a nullable result.
 */
package com.ixdato.draft.data.source.local

import com.ixdato.draft.data.DRAFTTYPE
import com.ixdato.draft.data.Draft
import kotlinx.coroutines.flow.Flow

interface ILocalDraftSource {

    fun getDrafts(draftType: DRAFTTYPE): Flow<List<Draft>>
    fun getDraft(draftId: Long): Draft?
    suspend fun addDraft(draft: Draft)
    suspend fun addDrafts(drafts : List<Draft>)
    suspend fun deleteDraft(draftId: Long)

}
