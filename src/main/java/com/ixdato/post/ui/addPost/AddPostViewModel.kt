/*
 * Holds the state of a post being composed: its category, type, statement text, banner choice and
 * attached files, plus the saved drafts from DraftRepository. The statement and starting media are
 * read from MultimediaRepository, and setStatement and clearPost write back to it so the two stay
 * in step. The file list is one mutable list inside LiveData that is changed in place and then
 * reassigned to itself so observers hear of it. Clicks on file options pass through
 * multimediaOperationClicked, and shareButtonPressed saves a Draft in a coroutine.
 */
package com.ixdato.post.ui.addPost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ixdato.draft.data.Draft
import com.ixdato.draft.data.source.DraftRepository
import com.ixdato.multimedia.BannerType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.data.AvailableMediaType
import com.ixdato.multimedia.data.source.MultimediaRepository
import com.ixdato.multimedia.ui.MultimediaOperation
import com.ixdato.post.data.Banner
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddPostViewModel @Inject constructor(
    private val draftRepository: DraftRepository,
    private val multimediaRepository: MultimediaRepository
) :
    ViewModel() {
    private var bannerType: BannerType? = null
    var isBannerPost: Boolean = false
    private var selectedBanner: Banner? = null
    /**
     * Starts from Banner.objects(); setBannerList replaces the whole list rather than merging.
     */
    private var bannerList: List<Banner> = Banner.objects()
    val drafts = draftRepository.getDrafts().asLiveData()
    private val _postCategory = MutableLiveData(PostCategory.GENERAL)
    private val _postType = MutableLiveData<PostType>()
    /**
     * Seeded once from the repository; after that this LiveData changes only through setStatement.
     */
    private val _statement = MutableLiveData(multimediaRepository.statement)
    var selectedFileLiveDataList: MutableLiveData<MutableList<SelectedFile>> = MutableLiveData()

    init {
        // Must run before addInitialFiles, whose addAll goes through value?, so with no list the
        // initial media would be dropped.
        selectedFileLiveDataList.value = ArrayList()
        addInitialFiles()
    }

    val multimediaOperationClicked = MutableLiveData<MultimediaOperation>()

    fun getBannerType(): BannerType? {
        return bannerType
    }

    fun setBannerType(bannerType: BannerType?) {
        this.bannerType = bannerType
    }

    fun getSelectedBanner(): Banner? {
       return selectedBanner
    }

    fun setSelectedBanner(banner: Banner?) {
        this.selectedBanner = banner
    }

    fun getBannerList(): List<Banner> {
        return bannerList
    }

    fun setBannerList(banners: List<Banner>) {
        this.bannerList = banners
    }

    fun getPostCategory(): LiveData<PostCategory>{
        return _postCategory
    }

    fun setPostCategory(postCategory: PostCategory){
        _postCategory.value = postCategory
    }

    fun getPostType(): LiveData<PostType>{
        return _postType
    }

    /**
     * Hands out the writable holder, so callers can set the type without going through
     * setPostType.
     */
    fun get_postType(): MutableLiveData<PostType>{
        return _postType
    }

    fun setPostType(postType: PostType){
        _postType.value = postType
    }

    fun getStatement(): LiveData<String>{
        return _statement
    }

    fun setStatement(statement: String){
        multimediaRepository.statement = statement
        _statement.value = statement
    }

    fun selectedFileOptionCLicked(operation: MultimediaOperation) {
        // postValue may be called from any thread; observers receive it on the main thread, and of
        // several quick calls only the latest may arrive.
        multimediaOperationClicked.postValue(operation)
    }

    fun shareButtonPressed(draft: Draft) {
        // Launched in viewModelScope, so the save is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            draftRepository.saveDraft(draft)
        }
    }

    fun addInitialFiles (){
        // Images get a URI from their File and videos use their content URI. For example, one
        // image and one video selected give two entries, appended after whatever the list already
        // holds.
        selectedFileLiveDataList.value?.addAll(multimediaRepository.selectedMedias.map {
            SelectedFile(
                it.id.toString(),
                if (it.availableMediaType == AvailableMediaType.IMAGE) MultiMediaType.IMAGE else MultiMediaType.VIDEO,
                uri = if (it.availableMediaType == AvailableMediaType.IMAGE) it.file?.toURI().toString() else it.contentUri.toString()
            )
        }.toMutableList())

        // Reassigning the same list notifies observers of the in-place change.
        selectedFileLiveDataList.value = selectedFileLiveDataList.value
    }

    fun clearPost(){
        setPostCategory(PostCategory.GENERAL)
        setStatement("")
        // Clearing the repository's selection keeps a later addInitialFiles from bringing the old
        // media back.
        multimediaRepository.selectedMedias.clear()
        selectedFileLiveDataList.value?.clear()
        selectedFileLiveDataList.value = selectedFileLiveDataList.value
        // Banner fields hold no LiveData, so they are reset directly; isBannerPost and the post
        // type are left as they are.
        bannerType = null
        selectedBanner = null
    }

    fun addSelectedFile(selectedFile: SelectedFile) {
        selectedFileLiveDataList.value?.add(selectedFile)
        selectedFileLiveDataList.value = selectedFileLiveDataList.value
    }

    fun removeAllFiles(){
        selectedFileLiveDataList.value?.clear()
        selectedFileLiveDataList.value = selectedFileLiveDataList.value
    }

    fun removeSelectedFile(selectedFile: SelectedFile) {
        // remove drops only the first entry equal to selectedFile.
        selectedFileLiveDataList.value?.remove(selectedFile)
        selectedFileLiveDataList.value = selectedFileLiveDataList.value
    }
}
