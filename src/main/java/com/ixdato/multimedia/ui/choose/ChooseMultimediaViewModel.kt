/*
 * Serves the choose-multimedia screen by passing its requests through to the injected
 * MultimediaRepository. It reads image and video folder lists, and gives a paged stream of the
 * media in one folder. It also stores the user's current selection on the repository, where
 * anything holding that repository can read it.
 */
package com.ixdato.multimedia.ui.choose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.multimedia.data.FolderName
import com.ixdato.multimedia.data.source.MultimediaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChooseMultimediaViewModel @Inject constructor(val multimediaRepository: MultimediaRepository) : ViewModel() {

    /**
     * Assigns the given list to the repository, replacing any earlier selection.
     */
    fun setSelectedMedias(selectedMedia: ArrayList<AvailableMedia>) {
        multimediaRepository.selectedMedias = selectedMedia
    }

    fun getImageFolders(): List<FolderName> = multimediaRepository.getImagesFolder()

    fun getVideosFolders(): List<FolderName> = multimediaRepository.getVideosFolder()

    /**
     * Each call asks the repository for a new paged flow and caches it in viewModelScope.
     * Collectors of the returned flow share loaded pages, which stay until the ViewModel is
     * cleared.
     */
    fun getMedias(mediaType: MultiMediaType, folderName: FolderName): Flow<PagingData<AvailableMedia>> {
        return multimediaRepository.getAvailableMedia(mediaType, folderName).cachedIn(viewModelScope)
    }
}
