/*
 * Builds CompleteProfileViewModel instances for Dagger from two stored providers, one for
 * UserRepository and one for AuthRepository. get() reads each provider once and forwards both
 * values to newInstance, which calls the view model constructor. The static create wraps providers
 * in a new factory, and newInstance lets callers build directly from repositories they already
 * hold.
 */
package com.ixdato.user.ui.myProfile.complete;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteProfileViewModel_Factory implements Factory<CompleteProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CompleteProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CompleteProfileViewModel get() {
    // A fresh view model is built on every call. Whether the repositories are shared between view
    // models depends on the providers' scopes.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static CompleteProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CompleteProfileViewModel_Factory(userRepositoryProvider, authRepositoryProvider);
  }

  public static CompleteProfileViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository) {
    return new CompleteProfileViewModel(userRepository, authRepository);
  }
}
