/*
 * Holds the crop screen's state over the repository's list of selected media: the list itself, the
 * item now shown, and the page index. Edits change the repository's items in place and then post
 * the affected item through LiveData so that observers redraw. Because postValue delivers on the
 * main thread later, reading selectedMedia right after a call may still return the old item.
 */
package com.ixdato.multimedia.ui.crop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.multimedia.data.CropType
import com.ixdato.multimedia.data.source.MultimediaRepository
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CropMultimediaVideModel @Inject constructor(val multimediaRepository:MultimediaRepository) : ViewModel(){
     /**
      * The page the screen is on. It is changed by navigateToNextPage and setSelectedPage, but
      * removeMultimedia leaves it alone.
      */
     var currentPage = 0

    var _selectedMedia : MutableLiveData<AvailableMedia> = MutableLiveData()
    var selectedMedia :LiveData<AvailableMedia> = _selectedMedia

    /**
     * Wraps the repository's own list object, so in-place changes show up in selectedMedias.value
     * without a post.
     */
    var _selectedMedias : MutableLiveData<MutableList<AvailableMedia>?> = MutableLiveData(multimediaRepository.selectedMedias)
    var selectedMedias: LiveData<MutableList<AvailableMedia>?> = _selectedMedias

    init {
        // Shows the first item at start. An empty list makes get(0) throw.
        _selectedMedia.postValue( selectedMedias.value?.get(0))
    }

    fun updateSelectedMedia(index: Int){
        val medias = selectedMedias.value
        if(medias != null && index < medias.size) {
            _selectedMedia.postValue(selectedMedias.value?.get(index))
        }
    }
    fun updateSavedUri(newFile:File?, index: Int){
        // An index past the end is ignored without any signal to the caller.
        if(index < multimediaRepository.selectedMedias.size) {
            val mutableMedia = multimediaRepository.selectedMedias.get(index)
            mutableMedia.file = newFile

        }
    }
    fun updateCropType(cropType: CropType, index: Int) {
        // Precondition: the index must lie inside the list, since get throws otherwise.
        val mutableMedia = multimediaRepository.selectedMedias.get(index)
        mutableMedia.cropType = cropType
        _selectedMedia.postValue(selectedMedias.value?.get(index))
    }
    fun removeMultimedia(availableMedia: SelectedFile){
        val index  = multimediaRepository.selectedMedias.indexOfFirst{
            // Ids are compared as text, with the media id turned into a string first.
            it.id.toString() == availableMedia.id
        }
        if(index < 0) return
        multimediaRepository.selectedMedias.removeAt(index)
        _selectedMedias.postValue(multimediaRepository.selectedMedias)
        // Example: with three items and currentPage 1, removing index 1 shows item 0 while
        // currentPage stays 1.
        if(index == currentPage){
            if(multimediaRepository.selectedMedias.size > 0){
                _selectedMedia.postValue(selectedMedias.value?.get(0))
            }
        }
    }

    fun navigateToNextPage() {
        // The pre-increment moves the page even past the end. With three items, page 2 becomes 3
        // and nothing is posted.
        updateSelectedMedia(++currentPage)
    }

    fun setSelectedPage(selectedPge: Int) {
        currentPage = selectedPge
        updateSelectedMedia(selectedPge)
    }
}
