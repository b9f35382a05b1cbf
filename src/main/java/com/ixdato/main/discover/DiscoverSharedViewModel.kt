/*
 * Holds the discover search query as a StateFlow that starts as an empty string; setQuery replaces
 * it and also accepts null.
 */
package com.ixdato.main.discover

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DiscoverSharedViewModel @Inject constructor() : ViewModel() {
    private var _query = MutableStateFlow<String?>("")
    val query: StateFlow<String?> = _query

    fun setQuery(newQuery: String?) {
        _query.value = newQuery
    }
}
