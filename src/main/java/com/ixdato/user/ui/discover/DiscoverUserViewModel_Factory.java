/*
 * Constructs DiscoverUserViewModel from four dependencies: auth, user and follow repositories plus
 * a SavedStateHandle. Each one arrives through its own Provider, stored when the factory is built.
 * get() pulls one value from every provider and forwards them in constructor order to
 * newInstance(). create() is a static entry point that only wraps the four providers.
 */
package com.ixdato.user.ui.discover;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.follow.data.source.FollowRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserViewModel_Factory implements Factory<DiscoverUserViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * This provider is read on each get(), so every view model receives whatever handle the provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DiscoverUserViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DiscoverUserViewModel get() {
    // The providers are read left to right, and if any one throws, construction stops before the
    // view model exists.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), followRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DiscoverUserViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverUserViewModel_Factory(authRepositoryProvider, userRepositoryProvider, followRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must match the DiscoverUserViewModel constructor, and both get() and any
   * caller building the view model directly rely on it.
   */
  public static DiscoverUserViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, FollowRepository followRepository,
      SavedStateHandle savedStateHandle) {
    return new DiscoverUserViewModel(authRepository, userRepository, followRepository, savedStateHandle);
  }
}
