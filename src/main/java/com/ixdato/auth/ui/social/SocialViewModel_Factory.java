/*
 * Builds SocialViewModel objects from an AuthRepository and a UserRepository. On every get call,
 * the factory asks both stored providers for a value and passes them to newInstance, which runs
 * the constructor. No instance is kept, so repeated calls give separate view models. Callers
 * obtain a factory through create, or call newInstance when both repositories are already at hand.
 */
package com.ixdato.auth.ui.social;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialViewModel_Factory implements Factory<SocialViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SocialViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SocialViewModel get() {
    // The auth repository is fetched before the user repository, in the same order as the
    // constructor's parameters.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SocialViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SocialViewModel_Factory(authRepositoryProvider, userRepositoryProvider);
  }

  public static SocialViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository) {
    return new SocialViewModel(authRepository, userRepository);
  }
}
