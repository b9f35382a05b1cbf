/*
 * Builds MyProfileViewModel instances for Dagger. The constructor stores a UserRepository provider
 * and an AuthRepository provider. Each get() call pulls one value from each provider and passes
 * both to newInstance, which calls the view model constructor. The static create wraps given
 * providers in a new factory, and newInstance builds straight from ready repositories.
 */
package com.ixdato.user.ui.myProfile;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MyProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // A new view model is built on every call, and providers are read in the constructor's
    // parameter order.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MyProfileViewModel_Factory(userRepositoryProvider, authRepositoryProvider);
  }

  public static MyProfileViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository) {
    return new MyProfileViewModel(userRepository, authRepository);
  }
}
