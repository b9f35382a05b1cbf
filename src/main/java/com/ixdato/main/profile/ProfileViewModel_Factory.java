/*
 * Builds ProfileViewModel for Dagger from two providers, one for a FollowRepository and one for a
 * SavedStateHandle. Both providers are kept from construction. On each get, the factory asks each
 * provider for one value and passes both, in that order, to the ProfileViewModel constructor. So
 * each call produces a separate view model.
 */
package com.ixdato.main.profile;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.follow.data.source.FollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileViewModel_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(followRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileViewModel_Factory(followRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Used by get and by any caller that already holds the two values. The argument order follows
   * the ProfileViewModel constructor.
   */
  public static ProfileViewModel newInstance(FollowRepository followRepository,
      SavedStateHandle savedStateHandle) {
    return new ProfileViewModel(followRepository, savedStateHandle);
  }
}
