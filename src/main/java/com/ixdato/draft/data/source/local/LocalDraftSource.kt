package com.ixdato.draft.data.source.local

import com.ixdato.draft.data.DRAFTTYPE
import com.ixdato.draft.data.Draft
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

class LocalDraftSource @Inject constructor(
    private val draftDAO: DraftDAO,
    private val ioDispatcher: CoroutineDispatcher
) : ILocalDraftSource {
    // Drafts of the given type, read on the IO dispatcher; only the latest value is kept for slow collectors.
    override fun getDrafts(drafttype: DRAFTTYPE): Flow<List<Draft>> =
        draftDAO.get(drafttype).flowOn(ioDispatcher).conflate()

    /**
     * Unlike the writes, this is not moved to the IO dispatcher and runs on whichever thread calls
     * it.
     */
    override fun getDraft(draftId: Long): Draft = draftDAO.getDraft(draftId)

    // Insert a new draft into the database.
    override suspend fun addDraft(draft: Draft) {
        // Runs the blocking DAO insert on the IO dispatcher so the calling thread is not held.
        withContext(ioDispatcher) {
            draftDAO.insert(draft)
        }
    }

    // Insert a new list of drafts into the database.
    override suspend fun addDrafts(drafts: List<Draft>) {
        withContext(ioDispatcher) {
            draftDAO.insertAll(drafts)
        }
    }

    /**
     * Removes only the draft with this id, on the IO dispatcher.
     */
    override suspend fun deleteDraft(draftId: Long) {
        withContext(ioDispatcher) {
            draftDAO.clearOne(draftId)
        }
    }

}
