/*
 * Supplies RemoteMessageSource to the dependency graph. It pulls a MessageService and a
 * CoroutineDispatcher from its two stored Providers and passes them to the constructor through
 * newInstance. create() wraps the same providers in a new factory.
 */
package com.ixdato.message.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteMessageSource_Factory implements Factory<RemoteMessageSource> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteMessageSource_Factory(Provider<MessageService> messageServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves both providers again on every call and builds a new RemoteMessageSource each time, so
   * any sharing comes from the providers' own scoping.
   */
  @Override
  public RemoteMessageSource get() {
    return newInstance(messageServiceProvider.get(), dispatcherProvider.get());
  }

  public static RemoteMessageSource_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteMessageSource_Factory(messageServiceProvider, dispatcherProvider);
  }

  public static RemoteMessageSource newInstance(MessageService messageService,
      CoroutineDispatcher dispatcher) {
    return new RemoteMessageSource(messageService, dispatcher);
  }
}
