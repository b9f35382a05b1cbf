/*
 * Keeps the selected PostListType, starting at MY_CAVE_ALL, and exposes notification counts from
 * AppPreferences as LiveData. Callers change the selection only through updatePostListType.
 */
package com.ixdato.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.NotificationCount
import com.ixdato.post.data.PostListType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import re.touchwa.arriva.util.AppPreferences

@HiltViewModel
class HomeViewModel @Inject constructor(val appPreferences: AppPreferences) : ViewModel() {

    val _postListType = MutableLiveData(PostListType.MY_CAVE_ALL)
    val postListType: LiveData<PostListType> = _postListType


    val notificationCounts: LiveData<NotificationCount> =
        appPreferences.getNotificationCounts().asLiveData()

    fun updatePostListType(postListType: PostListType) {
        viewModelScope.launch {
            // Skipping equal values keeps postListType observers from being notified again for an
            // unchanged selection.
            if (_postListType.value != postListType){
                _postListType.value = postListType
            }
        }
    }

}
