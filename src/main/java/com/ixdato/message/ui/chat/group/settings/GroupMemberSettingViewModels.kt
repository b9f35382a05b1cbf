/*
 * Loads the group member settings on creation and lets the screen send an edited copy back. Each
 * loaded result clears the group and selected-media caches and fills both the editable setting and
 * the initialSettings flow. Updating is allowed only after a load has succeeded. Error texts from
 * either call reach the UI through updateSettingEvent.
 */
package com.ixdato.message.ui.chat.group.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.message.data.GroupMemberSettingParam
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.multimedia.data.source.MultimediaRepository
import com.ixdato.util.handleErrors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GroupMemberSettingViewModels @Inject constructor(
    val messageRepository: MessageRepository,
    val multimediaRepository: MultimediaRepository,
) : ViewModel() {
    /**
     * Rendezvous channel: each send suspends until a collector receives it, and each event goes to
     * one collector only.
     */
    private val _updateSettingEvent = Channel<Pair<Boolean, String>>()
    val updateSettingEvent: Flow<Pair<Boolean, String>> = _updateSettingEvent.receiveAsFlow()

    /**
     * Working copy edited by the screen; the all-true defaults are replaced once loading succeeds.
     */
    var setting = GroupMemberSettingParam(true, true, true)

    /**
     * Stays null until a load succeeds.
     */
    private val _initialSettings = MutableStateFlow<GroupMemberSettingParam?>(null)
    val initialSettings: StateFlow<GroupMemberSettingParam?> = _initialSettings.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository
                .getGroupMemberSettings()
                .handleErrors {
                    // send suspends, so it runs in a child coroutine of this job.
                    launch {
                        _updateSettingEvent.send(false to it)
                    }
                }
                .catch {}
                .collectLatest { mapInfo ->
                    messageRepository.clearGroupCache()
                    multimediaRepository.clearSelectedCache()
                    setting = mapInfo.data
                    _initialSettings.value = mapInfo.data
                }
        }
    }

    fun updateGroupChatMemberSetting() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a loaded value, the all-true defaults are never sent.
            _initialSettings.value ?: return@launch
            messageRepository
                .updateGroupMemberSettings(setting)
                .handleErrors {
                    launch {
                        _updateSettingEvent.send(false to it)
                    }
                }
                .catch {}
                .collect { mapInfo ->
                    _initialSettings.value = mapInfo.data
                }
        }
    }
}
