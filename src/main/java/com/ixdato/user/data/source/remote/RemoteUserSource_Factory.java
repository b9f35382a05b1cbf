/*
 * Produces a RemoteUserSource from a CoroutineDispatcher and a UserService, each read from a
 * Provider. create() stores the providers, and get() fetches from both on every call and passes
 * the values to newInstance(), which invokes the constructor.
 */
package com.ixdato.user.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteUserSource_Factory implements Factory<RemoteUserSource> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserService> userServiceProvider;

  public RemoteUserSource_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserService> userServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RemoteUserSource get() {
    // The dispatcher comes first here, the reverse of LocalUserSource_Factory, because the
    // RemoteUserSource constructor takes it first.
    return newInstance(dispatcherProvider.get(), userServiceProvider.get());
  }

  public static RemoteUserSource_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserService> userServiceProvider) {
    return new RemoteUserSource_Factory(dispatcherProvider, userServiceProvider);
  }

  public static RemoteUserSource newInstance(CoroutineDispatcher dispatcher,
      UserService userService) {
    return new RemoteUserSource(dispatcher, userService);
  }
}
