/*
 * Holds the user list for a mention search. searchUsers runs a repository search in viewModelScope
 * and, on success, maps each result to a User tagged "Mention" and publishes it through users,
 * while any other result leaves the last list as it was. resetData empties the published list and
 * both working lists.
 */
package com.ixdato.user.ui.mention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.user.data.SearchResponse
import com.ixdato.user.data.User
import com.ixdato.user.data.source.UserRepository
import com.ixdato.user.data.toUser
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MentionViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    private val _users = MutableLiveData<List<User>>()
    var users: LiveData<List<User>> = _users
    var mentionLists: MutableList<MentionUser> = mutableListOf()
    var queryResult: MutableList<User> = mutableListOf()
    private var searchJob: Job? = null

    fun resetData() {
        _users.value = mutableListOf()
        mentionLists = mutableListOf()
        queryResult = mutableListOf()
    }

    fun searchUsers(searchQuery: String) {
        // Cancelling the previous job lets only the latest query publish, so a slow earlier
        // response cannot replace newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            when (val searchUsersResult = userRepository.searchUsers(searchQuery)) {
                is ResultWrapper.Success -> {
                    queryResult.clear()
                    queryResult = (searchUsersResult.value as SearchResponse).users.map { it.toUser("Mention") }.toMutableList()
                    // After this, _users and queryResult hold the same list instance until the
                    // next search or reset.
                    _users.value = queryResult
                }
                else -> {}
            }
        }
    }

    data class MentionUser(val id: String, val name: String?)
}
