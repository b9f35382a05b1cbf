/*
 * Turns a parent's stored media into a LiveData list of MultimediaInfo, choosing the post or
 * message repository by parentType. Each repository flow is mapped with mapLatest, so a newer
 * emission cancels an unfinished mapping, and the result is then converted with asLiveData.
 */
package com.ixdato.multimedia.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.source.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MultimediasViewModel @Inject constructor(
    private val postRepository: PostRepository,
    private val messageRepository: MessageRepository
) :
    ViewModel() {


    /**
     * Common shape for both sources: uri is filled only for message media, and post items always
     * carry null.
     */
    data class MultimediaInfo(
        val url: String?,
        val uri: String?,
        val multiMediaType: MultiMediaType?
    )

    /**
     * Matching is exact and case-sensitive, so "post" returns null. Callers must handle that null.
     */
    fun getMultimedias(parentId: String, parentType: String): LiveData<List<MultimediaInfo>>? {
        return if (parentType.equals("POST")) {
            return postRepository.getMultimediaById(parentId)
                .mapLatest { multimedia ->
                    multimedia.map {
                        MultimediaInfo(url = it.url, uri = null, it.type)
                    }
                }
                .asLiveData()
        } else if (parentType.equals("MESSAGE")) {
            return messageRepository.getMessageMultimedia(parentId)
                .mapLatest { multimedia ->
                    multimedia.map {
                        MultimediaInfo(url = it.url, uri = it.uri, it.type)
                    }
                }
                .asLiveData()
        } else null
    }


}
