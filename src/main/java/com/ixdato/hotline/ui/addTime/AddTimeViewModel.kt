/*
 * Loads the hotline timers once, when the view model is created, and publishes the outcome as a
 * state flow that starts at Init. The request runs in viewModelScope, so it is cancelled when the
 * view model is cleared. A success emits the timer list, and either kind of error emits
 * GetTimersFailure.
 */
package com.ixdato.hotline.ui.addTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam
import com.ixdato.hotline.data.remote.repository.HotlineRepository
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddTimeViewModel @Inject constructor(val hotlineRepository: HotlineRepository) : ViewModel() {
    val _addTimeState = MutableStateFlow<AddTimeState>(AddTimeState.Init)
    /**
     * This is the same MutableStateFlow instance, typed as mutable, so observers can also write to
     * it.
     */
    val addTimeState: MutableStateFlow<AddTimeState> = _addTimeState

    init {
        viewModelScope.launch {
            hotlineRepository.getHotlineTimers().let { result ->
                when (result) {
                    is ResultWrapper.Success -> {
                        // The cast assumes that a successful timers call returns a
                        // GetTimeExtensionsResponse; any other type throws here.
                        _addTimeState.value = AddTimeState.Timers((result.value as HotlineApiResponseParam.GetTimeExtensionsResponse).data)
                    }
                    is ResultWrapper.GenericError -> {
                        // On either error a warning is logged and the failure state is emitted.
                        Timber.w(result.error?.message ?: "Failed to reward user")
                        _addTimeState.value = AddTimeState.GetTimersFailure
                    }
                    is ResultWrapper.NetworkError -> {
                        // NetworkError has no error object here, so a fixed message is logged.
                        Timber.w("Failed to reward user")
                        _addTimeState.value = AddTimeState.GetTimersFailure
                    }
                }
            }
        }
    }
}
