/*
 * Constructs AddInterestViewModel from a UserRepository and an AuthRepository, each read from a
 * Provider. get() reads both providers on every call and passes the values, user repository first,
 * to newInstance(), which calls the constructor.
 */
package com.ixdato.user.ui.interest;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddInterestViewModel_Factory implements Factory<AddInterestViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AddInterestViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AddInterestViewModel get() {
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static AddInterestViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AddInterestViewModel_Factory(userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * The order here differs from DiscoverUserViewModel_Factory, where the auth repository comes
   * first, because it follows this constructor's signature.
   */
  public static AddInterestViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository) {
    return new AddInterestViewModel(userRepository, authRepository);
  }
}
