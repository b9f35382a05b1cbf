/*
 * Produces a LocalUserSource from a UserDao and a CoroutineDispatcher, each read from a Provider.
 * get() reads both providers on every call and hands the values, DAO first, to newInstance(),
 * which callers can also use to build the source without providers.
 */
package com.ixdato.user.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalUserSource_Factory implements Factory<LocalUserSource> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocalUserSource_Factory(Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userDaoProvider = userDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalUserSource get() {
    return newInstance(userDaoProvider.get(), dispatcherProvider.get());
  }

  public static LocalUserSource_Factory create(Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocalUserSource_Factory(userDaoProvider, dispatcherProvider);
  }

  /**
   * Argument order follows the LocalUserSource constructor: DAO, then dispatcher.
   */
  public static LocalUserSource newInstance(UserDao userDao, CoroutineDispatcher dispatcher) {
    return new LocalUserSource(userDao, dispatcher);
  }
}
