/*
 * Loads the interest catalogue as soon as it is created and keeps a list of selected tags that the
 * screen edits. It then sends that list to the repository and posts the result inside an Event.
 * The selection calls must happen before updateUserInterestInApi, because the list is read only
 * when the coroutine runs.
 */
package com.ixdato.user.ui.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.user.data.AddInterestsResponse
import com.ixdato.user.data.Interest
import com.ixdato.user.data.source.UserRepository
import com.ixdato.user.data.toInterest
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class AddInterestViewModel @Inject constructor(
    val userRepository: UserRepository,
    val authRepository: AuthRepository
) :ViewModel(){

    /**
     * selectedInterests returns this same list as a read-only view, not a copy, so readers see
     * every later add or remove.
     */
    private val _selectedInterests = mutableListOf<String>()
    val selectedInterests :List<String> get() = _selectedInterests

    private val _interests = MutableLiveData<List<Interest>>()
    val interests :LiveData<List<Interest>> get() = _interests

    init {
        // Starting the fetch in init means interests fills without any call from the UI.
        fetchInterests()
    }

    private fun fetchInterests(){

        viewModelScope.launch {
          // On either error branch the failure is only logged and interests is never set, so
          // observers receive nothing.
          when(val result = userRepository.getInterest()){
              is ResultWrapper.Success->{
                  _interests.postValue(result.value.data.map { it.toInterest() })
              }
              is ResultWrapper.GenericError->{
                  Timber.d("inside generic error")
              }
              is ResultWrapper.NetworkError->{
                  Timber.d("inside network error")
              }
          }
        }

    }

    private val _addInterestResponse = MutableLiveData<Event<ResultWrapper<AddInterestsResponse>>>()
    val addInterestResponse :LiveData<Event<ResultWrapper<AddInterestsResponse>>> get() = _addInterestResponse

    fun updateUserInterestInApi(){
        viewModelScope.launch {

            // The user id is read inside the coroutine, at send time rather than at creation.
            val currentLoggedUserId = authRepository.getCurrentUser().userId
            val result = userRepository.addInterests(
                currentLoggedUserId,
                selectedInterests
            )

            // Success and error results are both posted, leaving the observer to tell them apart.
            _addInterestResponse.postValue(Event(result))
        }
    }


    fun setSelectedUserInterests(tags :List<String>){
        // Appends without clearing or checking for duplicates: ["a"] followed by
        // setSelectedUserInterests(["a","b"]) gives ["a","a","b"].
        _selectedInterests.addAll(tags)
    }

    fun addNewSelectedInterest(tag :String){
        // Empty tags are ignored, but a tag already in the list is added again.
        if (tag.isNotEmpty()){
            _selectedInterests.add(tag)
        }
    }

    fun removeSelectedInterest(tag :String){
        // Only the first match is removed, so ["a","a"] becomes ["a"]; a tag that is absent gives
        // -1 and changes nothing.
        val index = _selectedInterests.indexOf(tag)
        if (index >= 0){
            _selectedInterests.removeAt(index)
        }
    }
}
