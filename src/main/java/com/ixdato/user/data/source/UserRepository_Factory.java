/*
 * Builds a UserRepository from a remote and a local user source, each supplied by its own
 * Provider. create() wraps the two providers, get() pulls one value from each and passes them to
 * newInstance(), which calls the UserRepository constructor with the remote source first.
 */
package com.ixdato.user.data.source;

import com.ixdato.user.data.source.local.LocalUserSource;
import com.ixdato.user.data.source.remote.RemoteUserSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<RemoteUserSource> remoteUserSourceProvider;

  private final Provider<LocalUserSource> localUserSourceProvider;

  public UserRepository_Factory(Provider<RemoteUserSource> remoteUserSourceProvider,
      Provider<LocalUserSource> localUserSourceProvider) {
    this.remoteUserSourceProvider = remoteUserSourceProvider;
    this.localUserSourceProvider = localUserSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are asked again on every call, so whether two repositories share sources
    // depends on how those providers are scoped.
    return newInstance(remoteUserSourceProvider.get(), localUserSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<RemoteUserSource> remoteUserSourceProvider,
      Provider<LocalUserSource> localUserSourceProvider) {
    return new UserRepository_Factory(remoteUserSourceProvider, localUserSourceProvider);
  }

  public static UserRepository newInstance(RemoteUserSource remoteUserSource,
      LocalUserSource localUserSource) {
    return new UserRepository(remoteUserSource, localUserSource);
  }
}
