/*
 * Constructs MentionViewModel from a single UserRepository read from a Provider. get() fetches the
 * repository on every call and passes it to newInstance(), which invokes the constructor.
 */
package com.ixdato.user.ui.mention;

import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionViewModel_Factory implements Factory<MentionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MentionViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MentionViewModel get() {
    // Because the provider is read afresh on each call, separate view models share a repository
    // only if the provider is scoped that way.
    return newInstance(userRepositoryProvider.get());
  }

  public static MentionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MentionViewModel_Factory(userRepositoryProvider);
  }

  public static MentionViewModel newInstance(UserRepository userRepository) {
    return new MentionViewModel(userRepository);
  }
}
