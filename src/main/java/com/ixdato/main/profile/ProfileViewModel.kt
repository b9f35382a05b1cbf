/*
 * Reads the profile's userId from saved state when the view model is constructed.
 */
package com.ixdato.main.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixdato.follow.data.source.FollowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Profile View model
 */

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val followRepository: FollowRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws if saved state has no "userId" entry, so that argument must be supplied.
     */
    val userId: String = savedStateHandle["userId"]!!



}
