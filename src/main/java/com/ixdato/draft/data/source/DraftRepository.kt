/*
 * Forwards every draft operation to the local draft source, with no caching or mapping of its own;
 * saves and removals suspend while that source switches to its IO dispatcher, and single reads
 * return its result directly.
 */
package com.ixdato.draft.data.source

import com.ixdato.draft.data.DRAFTTYPE
import com.ixdato.draft.data.Draft
import com.ixdato.draft.data.source.local.LocalDraftSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DraftRepository @Inject constructor(
    private val localDraftSource: LocalDraftSource
) : IDraftRepository {
    override suspend fun saveDrafts(drafts: List<Draft>) = localDraftSource.addDrafts(drafts)

    /**
     * Only POST drafts are listed here, so COMMENT drafts never appear in this flow.
     */
    override fun getDrafts(): Flow<List<Draft>> = localDraftSource.getDrafts(DRAFTTYPE.POST)

    override fun getDraft(draftId: Long): Draft = localDraftSource.getDraft(draftId)

    override suspend fun saveDraft(draft: Draft) = localDraftSource.addDraft(draft)

    override suspend fun removeDraft(id: Long) = localDraftSource.deleteDraft(id)
}
