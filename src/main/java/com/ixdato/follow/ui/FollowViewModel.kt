/*
 * Hands the follow screen a paged Flow of FollowData that the repository builds from a user id and
 * a FollowType.
 */
package com.ixdato.follow.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowType
import com.ixdato.follow.data.source.FollowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FollowViewModel @Inject constructor(private val followRepository: FollowRepository) : ViewModel() {

    fun getData(
        followType: FollowType,
        userId: String
    ): Flow<PagingData<FollowData>> {
        // The repository takes userId first and followType second, the reverse of this method's
        // parameters. cachedIn keeps loaded pages in viewModelScope, so a collector that collects
        // again reuses them. Each call builds a new cached flow.
        return followRepository.getFollowUserData(userId, followType)
            .cachedIn(viewModelScope)
    }
}
