/*
 * Holds state for a paged user-discovery screen. A discover type read from saved state drives
 * paged searches, and their results are published through users with the signed-in user's own
 * entry flagged. Each new search cancels the previous collection job. The latest unfiltered result
 * is kept in tempUsers so resetSearch can show it again without a new fetch. Follow and unfollow
 * update the stored following data only after the request succeeds.
 */
package com.ixdato.user.ui.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.follow.data.source.FollowRepository
import com.ixdato.user.data.User
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.AppText
import com.ixdato.util.ResultWrapper
import com.ixdato.util.handleErrors

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverUserViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val followRepository: FollowRepository,
    val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Job collecting the current search; each getUsers call cancels it and replaces it.
     */
    var queryJob: Job? = null

    private val _users: MutableStateFlow<PagingData<User>> =
        MutableStateFlow(PagingData.from(listOf()))
    var users: StateFlow<PagingData<User>> = _users

    // Unfiltered results, restored by resetSearch()
    var tempUsers: PagingData<User>? = null

    /**
     * When no type was passed, init starts no load and getUsers launches a job that does nothing.
     */
    val type = savedStateHandle.get<DiscoverUserType>(AppText.ARG_PARAM_DISCOVER_TYPE)

    init {
        if (type != null) {
            getUsers(null)
        }
    }

    private val user: AppUser = authRepository.getCurrentUser()
    val appUser: LiveData<UserDetail?> =
        userRepository.getUserById(user.userId).asLiveData()

    private val _checkedPosition = MutableLiveData(0)
    val checkedPosition: LiveData<Int> get() = _checkedPosition

    fun getUsers(query: String?) {
        // Cancelling first stops an earlier search from overwriting newer results.
        queryJob?.cancel()

        queryJob = viewModelScope.launch {
            type?.let {
                // Errors are swallowed
                val response = userRepository.discoverUsers(it, query)
                    .cachedIn(viewModelScope)
                    .handleErrors { }

                response.collectLatest {
                    // Each user is copied and isMe is set on the copy when its userId equals the
                    // signed-in user's id.
                    val data = it.map { user ->
                        val copy = user.copy()
                        if (copy.userId == this@DiscoverUserViewModel.user.userId)
                            copy.isMe = true
                        copy
                    }
                    _users.value = data

                    // Only a null or empty query replaces the snapshot, so typing a filter never
                    // overwrites the unfiltered list.
                    if (query.isNullOrEmpty()) tempUsers = data
                }
            }
        }
    }

    fun resetSearch() {
        // With a snapshot, the running search is stopped and the snapshot is shown; without one,
        // the unfiltered list is fetched again.
        tempUsers?.let {
            queryJob?.cancel()
            _users.value = it
        } ?: getUsers(null)
    }

    fun followUser(userId: String) {
        viewModelScope.launch {
            val followResult = followRepository.followUser(userId)

            // A failed request leaves the stored following data unchanged.
            if (followResult is ResultWrapper.Success) {
                userRepository.updateFollowingData(true, userId)
            }
        }
    }

    fun unfollowUser(userId: String) {
        viewModelScope.launch {
            val followResult = followRepository.unFollowUser(userId)

            if (followResult is ResultWrapper.Success) {
                userRepository.updateFollowingData(false, userId)
            }
        }
    }

    fun updateCheckedPosition(position: Int) {
        _checkedPosition.value = position
    }

    override fun onCleared() {
        tempUsers = null
        super.onCleared()
    }
}
